/*
 * Gives callers the current TemperatureUnit without tying them to a concrete provider.
 */
package com.zennotec.gaea.model;

public interface ITemperatureUnitProvider {
    TemperatureUnit getTemperatureUnit();
}
