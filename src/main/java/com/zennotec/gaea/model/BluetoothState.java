/*
 * Adapter power states, including the transitions between on and off.
 */
package com.zennotec.gaea.model;

public enum BluetoothState {
    TURNING_ON,
    ON,
    TURNING_OFF,
    OFF
}
