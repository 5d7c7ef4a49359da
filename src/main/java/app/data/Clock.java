/*
 * Gives the current time as a long count of milliseconds behind a single method.
 */
package app.data;

public interface Clock {
    long nowMillis();
}
