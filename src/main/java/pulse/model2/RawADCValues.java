/*
 * Exposes eight int readings: TX and RX at three levels, a thermistor value and volts.
 */
package pulse.model2;

public interface RawADCValues {

    int getVolts();

    int getTXHigh();

    int getThermistor();

    int getRXMedium();

    int getRXLow();

    int getTXLow();

    int getRXHigh();

    int getTXMedium();
}
