/*
 * Exposes six int readings, one TX and one RX at each of the high, medium and low levels.
 */
package pulse.model2;

public interface LoadedRawADCValues {

    int getLoadedTXHigh();

    int getLoadedRXHigh();

    int getLoadedTXMedium();

    int getLoadedTXLow();

    int getLoadedRXMedium();

    int getLoadedRXLow();
}
