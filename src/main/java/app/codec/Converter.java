/*
 * Contract to decode a byte array into an object and validate such bytes.
 */
package app.codec;

public interface Converter {
    Object decode(byte[] bytes);

    boolean isValid(byte[] bytes);
}
