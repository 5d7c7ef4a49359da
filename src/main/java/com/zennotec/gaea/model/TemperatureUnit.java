/*
 * The two temperature scales a value can be shown in.
 */
package com.zennotec.gaea.model;

public enum TemperatureUnit {
    Celsius,
    Fahrenheit,
}
