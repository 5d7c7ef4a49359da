/*
 * Holds a fixed integer identifier for one layout resource.
 */
package resourceids;

public abstract class LayoutIds {
    public static final int layoutId = 2130969584;
}
