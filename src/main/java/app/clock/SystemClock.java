/*
 * Returns wall-clock milliseconds from System.currentTimeMillis through one lazily created
 * instance, built on the first getInstance call.
 */
package app.clock;

public class SystemClock implements Clock {
    private static SystemClock instance;

    private SystemClock() {}

    public static SystemClock getInstance() {
        if (instance == null) instance = new SystemClock();
        return instance;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
