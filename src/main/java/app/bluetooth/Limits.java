/*
 * Exposes a minimum and a maximum integer bound through two getters.
 */
package app.bluetooth;

public interface Limits {
    int getMinimum();
    int getMaximum();
}
