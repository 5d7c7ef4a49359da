package app.measurement3;

import F7.a_2;

import device.request.TakeMeasurementRequest;

public interface ResultCompleter {

    a_2 handle(TakeMeasurementRequest request);
}
