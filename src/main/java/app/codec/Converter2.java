/*
 * Contract for objects that can turn themselves into a byte array.
 */
package app.codec;

public interface Converter2 {

    byte[] toBytes();
}
