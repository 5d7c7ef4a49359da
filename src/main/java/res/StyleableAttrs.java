/*
 * Three one-element attribute arrays, each paired with an index constant of zero, the only valid
 * position in such an array.
 */
package res;

public abstract class StyleableAttrs {
    public static final int firstIndex = 0;
    public static final int secondIndex = 0;
    public static final int thirdIndex = 0;
    public static final int[] firstAttrs = new int[]{16842755};
    public static final int[] secondAttrs = new int[]{16842755};
    public static final int[] thirdAttrs = new int[]{2130968968};
}
