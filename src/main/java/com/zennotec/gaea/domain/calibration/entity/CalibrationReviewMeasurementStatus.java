package com.zennotec.gaea.domain.calibration.entity;

import kotlin.enums.a_2;

public enum CalibrationReviewMeasurementStatus {
    BAD,
    QUESTIONABLE,
    GOOD;

    private static final n8.a_2 entries = a_2.a(values());
}
