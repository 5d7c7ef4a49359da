/*
 * Computes a moisture value by handing the request's raw data and coefficients, together with
 * PulseKeys.mcKeys, to the shared GaeaModelCalculator instance.
 */
package app.measurement;

import app.calibration.GetCalculateMoistureValuesRequest;

import com.zennotec.gaea.model.GaeaModelCalculator;

import pulse.model.PulseKeys;

import kotlin.jvm.internal.Intrinsics;

public final class GaeaCalculator implements ModelCalculator {
    @Override
    public double calculate(GetCalculateMoistureValuesRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return GaeaModelCalculator.INSTANCE.calculate(request.getRawData(), request.getCoefficients(), PulseKeys.mcKeys);
    }
}
