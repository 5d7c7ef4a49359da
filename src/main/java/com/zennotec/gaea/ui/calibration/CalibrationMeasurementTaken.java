package com.zennotec.gaea.ui.calibration;

import kotlin.enums.EnumEntriesKt;

public enum CalibrationMeasurementTaken {
    One(), OneContainer(), MinimumRequired(), MaximumAllowed();

    private static final  n8.EnumEntries<CalibrationMeasurementTaken> entries;
    static {
        n8.EnumEntries<CalibrationMeasurementTaken> enumEntries = EnumEntriesKt.a(values());
        entries = enumEntries;
    }
}
