/*
 * Holds a zero constant and a one-element attribute array.
 */
package app.attrs2;

public abstract class StateAttributes {
    public static final int   NONE        = 0;
    public static final int[] STATE_ATTRS = {16842948};
}
