/*
 * Raw receive and transmit values at three frequencies, with a declared DATA_SIZE of 12.
 */
package com.zennotec.gaea.model;

public class ConductivityAndMoistureData1 {

    int rxLowFrequency;
    int rxMediumFrequency;
    int rxHighFrequency;
    int txLowFrequency;
    int txMediumFrequency;
    int txHighFrequency;

    static final int DATA_SIZE = 12;
}
