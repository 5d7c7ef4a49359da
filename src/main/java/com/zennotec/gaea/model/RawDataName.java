/*
 * String keys for raw device readings, used to read values from maps such as the one
 * GaeaModelCalculator takes. The class also holds an ordered list of all thirteen keys.
 */
package com.zennotec.gaea.model;

public final class RawDataName {
    public static final String RxHighFrequency = "Rx_HF";
    public static final String RxHighFrequencyLoad = "Rx_HF_Load";
    public static final String RxLowFrequency = "Rx_LF";
    public static final String RxLowFrequencyLoad = "Rx_LF_Load";
    public static final String RxMediumFrequency = "Rx_MF";
    public static final String RxMediumFrequencyLoad = "Rx_MF_Load";
    public static final String TemperatureAdc = "TemperatureAdc";
    public static final String TxHighFrequency = "Tx_HF";
    public static final String TxHighFrequencyLoad = "Tx_HF_Load";
    public static final String TxLowFrequency = "Tx_LF";
    public static final String TxLowFrequencyLoad = "Tx_LF_Load";
    public static final String TxMediumFrequency = "Tx_MF";
    public static final String TxMediumFrequencyLoad = "Tx_MF_Load";
    public static final RawDataName INSTANCE = new RawDataName();

    /**
     * The order puts Tx before Rx for each frequency and unloaded before loaded readings, and ends
     * with TemperatureAdc. It differs from the alphabetical order of the constants above.
     */
    private static final String[] names = new String[]{TxHighFrequency,
            RxHighFrequency, TxMediumFrequency, RxMediumFrequency, TxLowFrequency, RxLowFrequency,
            TxHighFrequencyLoad, RxHighFrequencyLoad, TxMediumFrequencyLoad, RxMediumFrequencyLoad,
            TxLowFrequencyLoad, RxLowFrequencyLoad, TemperatureAdc};

    private RawDataName() {
    }

    public final String[] getNames() {
        // Returns the shared array itself, so a caller that writes into it changes the list for
        // every other caller.
        return names;
    }

}
