package app.measurement3;

import F7.a_2;

import params.MeasurementRecord;

public interface SaveTriggeredMeasurementUseCase {
    a_2 saveTriggered(MeasurementRecord measurementRecord);
}
