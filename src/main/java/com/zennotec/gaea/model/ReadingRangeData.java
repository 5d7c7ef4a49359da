/*
 * Raw conductivity and moisture limits in hundredths; DATA_SIZE is their total byte count in the
 * bulk block.
 */
package com.zennotec.gaea.model;

public class ReadingRangeData {

    static final int DATA_SIZE = 8;

    int minimumConductivity;
    int maximumConductivity;
    int minimumMoisture;
    int maximumMoisture;
}
