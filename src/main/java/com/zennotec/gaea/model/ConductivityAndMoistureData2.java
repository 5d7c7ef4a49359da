/*
 * Calculated conductivity, moisture and permittivity values plus per-frequency load values, with a
 * declared DATA_SIZE of 20.
 */
package com.zennotec.gaea.model;

public class ConductivityAndMoistureData2 {

    int calculatedConductivity;
    int calculatedBulkConductivity;
    int calculatedMoisture;
    int calculatedPermittivity;
    int rxLowFrequencyLoad;
    int rxMediumFrequencyLoad;
    int rxHighFrequencyLoad;
    int txLowFrequencyLoad;
    int txMediumFrequencyLoad;
    int txHighFrequencyLoad;

    static final int DATA_SIZE = 20;
}
