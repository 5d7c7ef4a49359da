/*
 * Saves one measurement and emits it together with a computed time difference. The calculator
 * receives the measurement's start time, end time, duration and uptime. Its result and the
 * measurement form a TimedMeasurement, which goes to the repository in a one-element save request
 * with the user's organisation id and MAC address. The Single emits that same TimedMeasurement
 * once the repository's save completes.
 */
package app.measurement3;

import java.util.List;

import model.User;

import app.state.MacAddress;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import params.MeasurementSaveRequest;
import params.TimedMeasurement;

import records.Measurement;

import repository.MeasurementRepository;

import requests.ObservedMeasurementRequest;

import timing.TimeDifferenceCalculator;

public final class MeasurementSaver implements ObservedMeasurementQuery {

    private final MeasurementRepository measurementRepository;
    private final TimeDifferenceCalculator timeDifferenceCalculator;

    public MeasurementSaver(MeasurementRepository measurementRepository,
                            TimeDifferenceCalculator timeDifferenceCalculator) {
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        Intrinsics.checkNotNullParameter(timeDifferenceCalculator, "timeDifferenceCalculator");

        this.measurementRepository = measurementRepository;
        this.timeDifferenceCalculator = timeDifferenceCalculator;
    }

    @Override
    public Single query(ObservedMeasurementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        Single saved = saveMeasurementWith(request.getMeasurement(), request.getUser(), request.getMacAddress());
        return saved;
    }

    /**
     * The time difference is computed and the repository's save method is called while query runs,
     * before anyone subscribes to the returned Single.
     */
    private final Single saveMeasurementWith(Measurement measurement, User user, MacAddress macAddress) {
        TimedMeasurement timedMeasurement = new TimedMeasurement(
                measurement,
                this.timeDifferenceCalculator.calculate(
                        measurement.getStartTime(),
                        measurement.getEndTime(),
                        measurement.getDurationMs(),
                        measurement.getUptime()
                )
        );

        List timedMeasurements = CollectionsKt.listOf(timedMeasurement);

        MeasurementSaveRequest saveRequest = new MeasurementSaveRequest(timedMeasurements, user.getOrganisationId(), macAddress);

        // toSingleDefault turns the save completion into the TimedMeasurement built above; a save
        // error reaches the subscriber instead of a value.
        Single result = this.measurementRepository.saveMeasurements(saveRequest).toSingleDefault(timedMeasurement);
        Intrinsics.checkNotNullExpressionValue(result, "toSingleDefault(...)");
        return result;
    }
}
