package com.zennotec.gaea.units;

/** Writes a value as text, and names its unit. */
public interface UnitFormat {
    String format(double value);

    String unit();
}
