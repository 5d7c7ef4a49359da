/*
 * Holds fixed integer identifiers for three dimension resources.
 */
package resourceids;

public abstract class DimenIds {
    public static final int dimenOne = 2131165362;

    public static final int dimenThree = 2131165364;

    public static final int dimenTwo = 2131165363;
}
