/*
 * Supplies the current time as a long value from a single now method.
 */
package app.clock;

public interface Clock {
    long now();
}
