/*
 * One string identifier held as a literal int constant.
 */
package ui.res;

public abstract class StringIds {
    // Resource identifier.
    public static final int stringFirst = 2131886082;
}
