/*
 * Plain data holder grouping conductivity and moisture limits, the EC and MC bitmasks, and the EC
 * pore slope and offset.
 */
package com.zennotec.gaea.model;

public class MinMaxBitmaskAndPoreData {
    public double minConductivity;
    public double maxConductivity;
    public double minMoisture;
    public double maxMoisture;
    public int ecBitmask;
    public double ecPoreSlope;
    public double ecPoreOffset;
    public int mcBitmask;
}
