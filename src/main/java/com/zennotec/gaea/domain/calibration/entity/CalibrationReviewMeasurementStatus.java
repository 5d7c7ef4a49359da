/*
 * Grades a reviewed measurement as bad, questionable or good, in declared order.
 */
package com.zennotec.gaea.domain.calibration.entity;

import kotlin.enums.EnumEntriesKt;

public enum CalibrationReviewMeasurementStatus {
    BAD,
    QUESTIONABLE,
    GOOD;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
