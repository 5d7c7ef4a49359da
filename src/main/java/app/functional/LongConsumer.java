/*
 * Declares a consumer of one primitive long value, with no result.
 */
package app.functional;

public interface LongConsumer {
    void accept(long value);
}
