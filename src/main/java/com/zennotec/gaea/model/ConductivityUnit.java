/*
 * The selectable conductivity units.
 */
package com.zennotec.gaea.model;

public enum ConductivityUnit {
    EC, CF, PPM500, PPM700
}
