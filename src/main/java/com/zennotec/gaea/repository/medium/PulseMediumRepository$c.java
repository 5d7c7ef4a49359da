/*
 * Builds a CalibrationRecord from three Long inputs, using four ModelParts fixed at construction
 * and a fresh value from the UuidProvider on each call.
 */
package com.zennotec.gaea.repository.medium;

import app.calibration2.CalibrationRecord;
import app.calibration2.ModelParts;

import io.reactivex.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import providers.UuidProvider;

public final class PulseMediumRepository$c implements Function3 {
    final ModelParts ecBulk;
    final ModelParts ecPore;
    final UuidProvider uuidProvider;
    final ModelParts mc;
    final ModelParts permittivity;

    public PulseMediumRepository$c(UuidProvider uuidProvider, ModelParts mc, ModelParts ecPore, ModelParts ecBulk, ModelParts permittivity) {
        this.uuidProvider = uuidProvider;
        this.mc = mc;
        this.ecPore = ecPore;
        this.ecBulk = ecBulk;
        this.permittivity = permittivity;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        Intrinsics.checkNotNull(t1, "t1");
        Intrinsics.checkNotNull(t2, "t2");
        Intrinsics.checkNotNull(t3, "t3");
        // The null checks above ensure this unboxing cannot throw NullPointerException, but a
        // non-Long input still fails with ClassCastException.
        long longValue3 = (Long) t3;
        long longValue2 = (Long) t2;
        long longValue = (Long) t1;
        // The values go in input order t1, t2, t3, then the captured models. newUuid runs once per
        // record.
        return new CalibrationRecord(longValue, longValue2, longValue3, this.mc, this.ecPore, this.ecBulk, this.permittivity, this.uuidProvider.newUuid());
    }
}
