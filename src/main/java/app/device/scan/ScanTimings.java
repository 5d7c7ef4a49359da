/*
 * Supplies a minimum and a maximum delay, both given as long values.
 */
package app.device.scan;

public interface ScanTimings {
    long getMinimumDelay();

    long getMaximumDelay();
}
