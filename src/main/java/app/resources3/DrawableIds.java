/*
 * Holds one drawable identifier constant, assigned once when the class is first initialized.
 */
package app.resources3;

public abstract class DrawableIds {

    public static final int DRAWABLE_ID;

    static {
        DRAWABLE_ID = 0x7F070070;
    }
}
