/*
 * Four drawable identifiers held as consecutive literal int constants, fixed at compile time.
 */
package ui.res;

public abstract class DrawableIds {
   // Resource identifiers.
   public static final int iconFirst = 2130837534;
   public static final int iconSecond = 2130837535;
   public static final int iconThird = 2130837536;
   public static final int iconFourth = 2130837537;
}
