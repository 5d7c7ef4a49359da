/*
 * Gson deserializer that turns a JSON string into a Date by ISO 8601 parsing, falling back once to
 * a UTC reading when the text has no zone designator.
 */
package app.support;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.util.ISO8601Utils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {

    private Date parseDate(String dateString) throws ParseException {
        try {
            return ISO8601Utils.parse(dateString, new ParsePosition(0));
        } catch (ParseException e) {
            // Appending "Z" marks the timestamp as UTC, so an offset-less value is read in UTC
            // rather than rejected.
            return ISO8601Utils.parse(dateString + "Z", new ParsePosition(0));
        }
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        String asString = jsonElement.getAsString();
        try {
            return parseDate(asString);
        } catch (ParseException e) {
            // The raw text is kept in the exception message, so bad input can be identified.
            throw new JsonSyntaxException(asString, e);
        }
    }
}
