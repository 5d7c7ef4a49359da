/*
 * Package-private holder for a temperature reading, its temperatureAdc value and a stability flag.
 */
package com.zennotec.gaea.model;

public class TemperatureData
{
	int temperature;
	int temperatureAdc;
	boolean stableTemperature;

	static final int DATA_SIZE = 5;
}
