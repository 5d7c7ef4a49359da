/*
 * Holds a single fixed integer resource identifier as a compile-time constant.
 */
package res;

public abstract class IdResources {
    public static final int resourceId = 2131362317;
}
