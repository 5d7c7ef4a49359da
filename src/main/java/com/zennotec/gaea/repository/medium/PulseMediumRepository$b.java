/*
 * Builds a CalibrationRecord as an RxJava three-argument function. The first two inputs are Long
 * values and the third is a Map from PulseMediumRepository.ConfigurationTypes to ModelParts. Each
 * apply call draws a new id from the IdProvider and takes the four required models out of the map.
 */
package com.zennotec.gaea.repository.medium;

import app.calibration2.CalibrationRecord;
import app.calibration2.ModelParts;

import io.reactivex.functions.Function3;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import providers.IdProvider;

public final class PulseMediumRepository$b implements Function3 {
    final IdProvider idProvider;

    public PulseMediumRepository$b(IdProvider idProvider) {
        this.idProvider = idProvider;
    }

    @Override
    public final Object apply(Object t1, Object t2, Object t3) {
        Intrinsics.checkNotNull(t1, "t1");
        Intrinsics.checkNotNull(t2, "t2");
        Intrinsics.checkNotNull(t3, "t3");
        Map models = (Map) t3;
        long longValue2 = (Long) t2;
        long longValue = (Long) t1;
        // nextId runs before any model is checked, so it is called even on an apply that then
        // throws for a missing model.
        long id = this.idProvider.nextId();
        // Models are checked in the order Mc, EcPore, EcBulk, Permittivity, and the first absent
        // one throws IllegalStateException. For example, a map holding only Mc fails with "No
        // EcPore model provided".
        ModelParts mc = (ModelParts) models.get(PulseMediumRepository.ConfigurationTypes.Mc);
        if (mc == null) {
            throw new IllegalStateException("No Mc model provided".toString());
        }
        ModelParts ecPore = (ModelParts) models.get(PulseMediumRepository.ConfigurationTypes.EcPore);
        if (ecPore == null) {
            throw new IllegalStateException("No EcPore model provided".toString());
        }
        ModelParts ecBulk = (ModelParts) models.get(PulseMediumRepository.ConfigurationTypes.EcBulk);
        if (ecBulk == null) {
            throw new IllegalStateException("No EcBulk model provided".toString());
        }
        ModelParts permittivity = (ModelParts) models.get(PulseMediumRepository.ConfigurationTypes.Permittivity);
        if (permittivity == null) {
            throw new IllegalStateException("No Permittivity model provided".toString());
        }
        return new CalibrationRecord(longValue, longValue2, id, mc, ecPore, ecBulk, permittivity, null, 128, null);
    }
}
