package com.zennotec.gaea.conversion;

/** Turns a sensor's stored value into the value shown. */
public interface ValueConverter {
    double convert(double value);
}
