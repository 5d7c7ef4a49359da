/*
 * Reads a value from an input stream, where CorruptionException may be thrown, writes a value to
 * an output stream, and supplies a default value.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;

import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    Object readFrom(InputStream input, m8.a_2 continuation) throws CorruptionException;
    Object writeTo(Object value, OutputStream output, m8.a_2 continuation);
    Object getDefaultValue();
}
