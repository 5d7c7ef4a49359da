package app.util;

public final class RxExtensionsKt {
    private RxExtensionsKt() {
    }

    /** The current time in milliseconds, as the database stores dates. */
    public static long currentDate() {
        return System.currentTimeMillis();
    }
}
