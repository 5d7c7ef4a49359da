/*
 * Four constants in declaration order, with a static entries list built once from values().
 */
package com.zennotec.gaea.ui.calibration;

import kotlin.enums.EnumEntriesKt;

public enum CalibrationMeasurementTaken {
    One(), OneContainer(), MinimumRequired(), MaximumAllowed();

    private static final  kotlin.enums.EnumEntries<CalibrationMeasurementTaken> entries;
    static {
        kotlin.enums.EnumEntries<CalibrationMeasurementTaken> enumEntries = EnumEntriesKt.enumEntries(values());
        entries = enumEntries;
    }
}
