/*
 * Turns event records into export rows of strings, with one cell per requested column name.
 * mapRows walks the records in order and, for each one, the headers in order, choosing each value
 * by the exact header name. Numeric readings are formatted with fixed decimals in the US locale,
 * temperatures go through temperatureConverter first, and the timestamp cell is formatted with
 * dateFormat. A second pass turns null cells into empty strings and trims all others.
 */
package app.temperature;

import app.event.EventRecord;
import app.extensions.RxExtensionsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.export.ExportRowMapper;
import app.temperature.TemperatureConverter;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the export values to string lists as defined in each of the columns provided.
 *
 * @param temperatureConverter Converts the temperature values.
 * @param dateFormat Used to convert Unix timestamp to readable string date.
 */
public final class StringExportMapper implements ExportRowMapper {
    private final TemperatureConverter temperatureConverter;
    private final DateFormat dateFormat;
    /**
     * Decimal places for nutrient readings and their min and max, so 1.5 is written as "1.50".
     */
    private final int nutrientPrecision;
    /**
     * Moisture and its min and max are written with no decimals, so 42.6 becomes "43".
     */
    private final int moisturePrecision;
    /**
     * Temperature keeps one decimal after conversion, so a converted 21.44 is written as "21.4".
     */
    private final int temperaturePrecision;

    public StringExportMapper(TemperatureConverter temperatureConverter, DateFormat dateFormat) {

        Intrinsics.checkNotNullParameter(temperatureConverter, "temperatureConverter");

        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");

        this.temperatureConverter = temperatureConverter;

        this.dateFormat = dateFormat;

        this.nutrientPrecision = 2;

        this.moisturePrecision = 0;

        this.temperaturePrecision = 1;
    }

    public StringExportMapper(TemperatureConverter temperatureConverter) {
        // Default layout: four-digit year, month and day, a literal space, then 24-hour time with
        // seconds, in the US locale. The formatter uses the default time zone.
        this(temperatureConverter, (DateFormat) (new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.US)));
    }

    /**
     * Builds a pattern such as "%.2f" from the precision and formats in the US locale, so the
     * decimal separator is always a dot. A null value gives null, which mapRows later turns into
     * an empty cell.
     */
    private String formatNumber(Number value, int precision) {
        return value != null ? String.format(Locale.US, "%." + precision + "f", Arrays.copyOf(new Object[]{value}, 1)) : null;
    }

    private String formatTemperature(Double celsiusValue) {
        // Null stays null; otherwise the value goes through temperatureConverter before it is
        // rounded to temperaturePrecision decimals.
        return celsiusValue != null ? this.formatNumber(this.temperatureConverter.convert(celsiusValue.doubleValue()), this.temperaturePrecision) : null;
    }

    @Override
    public List mapRows(List headers, List exportValues) {

        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(exportValues, "exportValues");
        Iterable $this$map$iv = (Iterable) exportValues;
        ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            EventRecord eventRecord = (EventRecord) item$iv$iv;
            // Read before the headers are walked. It becomes the row's sort key even when no
            // Timestamp column is requested.
            long timestamp = eventRecord.getTimestamp();
            Iterable headerIterable = (Iterable) headers;
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(headerIterable, 10));
            Iterator iterator = headerIterable.iterator();
            while (iterator.hasNext()) {
                String header = (String) iterator.next();
                // Columns without a matching value stay empty.
                String value = "";
                // Header names are matched exactly and case-sensitively, and the first match wins.
                // Extra values are checked only when no fixed name matches.
                if (Intrinsics.areEqual(header, "ID")) {
                    Long id = eventRecord.getId();
                    value = id != null ? id.toString() : null;
                } else if (Intrinsics.areEqual(header, "Timestamp")) {
                    value = RxExtensionsKt.formatUnixSeconds(this.dateFormat, eventRecord.getTimestamp());
                } else if (Intrinsics.areEqual(header, "DeviceName")) {
                    value = eventRecord.getDeviceName();
                } else if (Intrinsics.areEqual(header, "DeviceTimestamp")) {
                    Long deviceTimestamp = eventRecord.getDeviceTimestamp();
                    value = deviceTimestamp != null ? deviceTimestamp.toString() : null;
                } else if (Intrinsics.areEqual(header, "Nutrient")) {
                    value = formatNumber(eventRecord.getNutrient(), this.nutrientPrecision);
                } else if (Intrinsics.areEqual(header, "Moisture")) {
                    value = formatNumber(eventRecord.getMoisture(), this.moisturePrecision);
                } else if (Intrinsics.areEqual(header, "Temperature")) {
                    value = formatTemperature(eventRecord.getTemperature());
                } else if (Intrinsics.areEqual(header, "Media")) {
                    value = eventRecord.getMedia();
                } else if (Intrinsics.areEqual(header, "NutrientMin")) {
                    value = formatNumber(eventRecord.getNutrientMin(), this.nutrientPrecision);
                } else if (Intrinsics.areEqual(header, "NutrientMax")) {
                    value = formatNumber(eventRecord.getNutrientMax(), this.nutrientPrecision);
                } else if (Intrinsics.areEqual(header, "MoistureMin")) {
                    value = formatNumber(eventRecord.getMoistureMin(), this.moisturePrecision);
                } else if (Intrinsics.areEqual(header, "MoistureMax")) {
                    value = formatNumber(eventRecord.getMoistureMax(), this.moisturePrecision);
                } else if (Intrinsics.areEqual(header, "Note")) {
                    String note = eventRecord.getNote();
                    // Notes are quoted and kept on a single line.
                    value = note != null ? "\"" + StringsKt.replace(StringsKt.replace(note, "\n", " ", false), "\"", "\"\"", false) + "\"" : null;
                } else if (Intrinsics.areEqual(header, "column_tag1")) {
                    value = eventRecord.getTag1();
                } else if (Intrinsics.areEqual(header, "column_tag2")) {
                    value = eventRecord.getTag2();
                } else if (Intrinsics.areEqual(header, "column_tag3")) {
                    value = eventRecord.getTag3();
                } else if (Intrinsics.areEqual(header, "column_tag4")) {
                    value = eventRecord.getTag4();
                } else if (eventRecord.getExtraValues().keySet().contains(header)) {
                    Integer extraValue = (Integer) eventRecord.getExtraValues().get(header);
                    value = extraValue != null ? extraValue.toString() : null;
                }
                values.add(value);
            }
            // Null cells become empty strings and the rest lose leading and trailing whitespace,
            // so every row holds exactly one non-null string per header, in header order.
            ArrayList trimmedValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
            for (Object item : values) {
                String value = (String) item;
                trimmedValues.add(value != null ? StringsKt.trim(value).toString() : "");
            }
            rows.add(new StringExportable(timestamp, trimmedValues));
        }
        return rows;
    }
}
