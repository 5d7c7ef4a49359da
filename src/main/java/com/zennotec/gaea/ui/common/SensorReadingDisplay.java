package com.zennotec.gaea.ui.common;

/** A view that shows one sensor reading: its value, unit and low or high warning. */
public interface SensorReadingDisplay {
    void setValue(String valueText, String unitText, boolean lowWarning, boolean highWarning);
}
