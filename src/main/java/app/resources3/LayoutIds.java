/*
 * Holds one layout identifier constant, assigned once when the class is first initialized.
 */
package app.resources3;

public abstract class LayoutIds {

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0x7F0401B3;
    }
}
