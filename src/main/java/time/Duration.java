package time;

/** A request's duration held as a long of milliseconds: its text, hash and equality. */
public final class Duration {
    private Duration() {
    }

    public static String toStringImpl(long millis) {
        return millis + "ms";
    }

    public static int hashCodeImpl(long millis) {
        return Long.hashCode(millis);
    }

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }
}
