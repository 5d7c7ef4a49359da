/*
 * Returns the given object unchanged; wrap just forwards to identity.
 */
package app.util;


public abstract class Passthrough {

    public static Object wrap(Object item) {
        return identity(item);
    }

    private static Object identity(Object item) {
        return item;
    }
}
