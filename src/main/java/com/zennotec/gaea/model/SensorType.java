/*
 * Maps the integer codes 1 to 3 to sensor kinds; fromValue scans them in declaration order.
 */
package com.zennotec.gaea.model;

public enum SensorType
{
	CONDUCTIVITY(1),
	MOISTURE(2),
	TEMPERATURE(3);

	private final int _value;

	public int getValue()
	{
		return _value;
	}

	public static SensorType fromValue(int value)
	{
		for (SensorType type: Values)
		{
			if (type.getValue() == value)
			{
				return type;
			}
		}

		// Reached for any code outside 1 to 3, so callers must handle null.
		return null;
	}

	private static final SensorType[] Values = values();

	private SensorType(int value)
	{
		_value = value;
	}
}
