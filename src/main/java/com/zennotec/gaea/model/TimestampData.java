/*
 * Package-private holder for one long timestamp, with a DATA_SIZE constant of 4.
 */
package com.zennotec.gaea.model;

public class TimestampData
{
	static final int DATA_SIZE = 4;

	long timestamp;
}
