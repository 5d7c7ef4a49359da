/*
 * Declares a single cancel operation with no arguments and no result.
 */
package app.functional;

public interface Cancelable {
    void cancel();
}
