/*
 * Holds fixed integer id arrays and named int constants used as positions into them. Nothing in
 * the code ties a constant to one array, so a lookup is correct only while the constant stays
 * below that array's length.
 */
package app.attrs;

/** Styleable attribute id arrays and the indices into them. */
public abstract class AttrIds {

    /**
     * Same value as VALUE_2, so both names select the same slot of whichever array they index.
     */
    public static final int ALT_VALUE_2 = 2;
    /**
     * VALUE_0 to VALUE_10 cover positions 0 through 10, exactly the eleven entries of
     * THEME_ATTR_IDS.
     */
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;
    public static final int VALUE_10 = 10;

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;

    /**
     * Declared out of numeric order, which changes nothing; KIND_0 to KIND_3 still cover positions
     * 0 through 3.
     */
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_0 = 0;

    public static final int STYLE_0 = 0;
    public static final int STYLE_1 = 1;

    /**
     * Entries are read by position, so inserting, removing or reordering one shifts what every
     * index constant selects; an index at or past the length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] THEME_ATTR_IDS = new int[]{
            16842960,
            2130968977,
            2130969041,
            2130969054,
            2130969245,
            2130969535,
            2130969536,
            2130969537,
            2130969538,
            2130969539,
            2130969590
    };

    public static final int[] BUTTON_ATTR_IDS = new int[]{
            16842755,
            16843245,
            2130968641,
            2130969488
    };

    public static final int[] SEEKBAR_ATTR_IDS = new int[]{
            16844014,
            2130968578,
            2130969417,
            2130969909
    };

    public static final int[] SWITCH_ATTR_IDS = new int[]{2130969679};

    public static final int[] TOOLBAR_ATTR_IDS = new int[]{
            16842753,
            16842960,
            2130969596
    };
}
