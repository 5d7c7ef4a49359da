/*
 * Provides small shared helpers for three-way comparison of primitives, null-aware equality and
 * argument checks that throw on bad input. The equality rule in equal is reused by a single shared
 * d_2 instance, so callers get the same semantics either way. Each check returns its argument
 * unchanged, so a call can sit inline in an assignment.
 */
package app.util.compare;

import L7.d_2;

public abstract class Preconditions {

    /**
     * Created once when the class loads; every call to equivalence() hands out this same instance.
     */
    static final d_2 EQUIVALENCE = new ObjectEquivalence();

    public static int compareInt(int left, int right) {
        // Compares instead of subtracting, so compareInt(Integer.MIN_VALUE, 1) gives -1, where
        // left - right would overflow to a positive value.
        return left < right ? -1 : left > right ? 1 : 0;
    }

    public static int compareLong(long left, long right) {
        return left < right ? -1 : left > right ? 1 : 0;
    }

    /**
     * Determines whether two possibly-null objects are equal. Returns:
     *
     * "true" if "a" and "b" are both null.
     *
     * "true" if "a" and "b" are both non-null and they are equal according to
     * Object.equals(Object object).
     *
     * "false" otherwise.
     *
     */
    public static boolean equal(Object a, Object b) {
        // The identity test covers two nulls and the same instance. equals runs only when a is
        // non-null, so equal(null, "x") is false and equal("x", null) asks "x".equals(null).
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Returns a predicate which determines equality using
     * Object.equals(Object object).
     *
     */
    public static d_2 equivalence() {
        // Always the same shared object, so identity comparison of the returned value is stable.
        return EQUIVALENCE;
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @param err the exception message to use if the check fails
     * @return the non-null reference that was validated
     * @throws NullPointerException if {@code reference} is null
     */
    public static Object checkNotNull(Object reference, String err) {
        if (reference == null) {
            throw new NullPointerException(err);
        }
        return reference;
    }

    /**
     * Checks that the given number is positive.
     *
     * @param param a number
     * @param err the name used in the exception message if the check fails
     * @return the number that was validated
     * @throws IllegalArgumentException if {@code param} is not positive
     */
    public static int checkPositive(int param, String err) {
        // Zero counts as a failure, as well as negatives; checkPositive(0, "count") throws with
        // "count > 0 required but it was 0".
        if (param <= 0) {
            throw new IllegalArgumentException(err + " > 0 required but it was " + param);
        }
        return param;
    }

    /**
     * Checks that the given number is positive.
     *
     * @param param a number
     * @param err the name used in the exception message if the check fails
     * @return the number that was validated
     * @throws IllegalArgumentException if {@code param} is not positive
     */
    public static long checkPositive(long param, String err) {
        // Same rule as the int overload, applied to the full long range.
        if (param <= 0) {
            throw new IllegalArgumentException(err + " > 0 required but it was " + param);
        }
        return param;
    }

    static final class ObjectEquivalence implements d_2 {

        @Override
        public boolean a(Object left, Object right) {
            // Delegates to equal, so both nulls compare as true here as well.
            return equal(left, right);
        }
    }
}
