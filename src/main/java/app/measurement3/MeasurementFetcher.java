package app.measurement3;

import F7.y_2;

import params.FetchRequest;

public interface MeasurementFetcher {

    y_2 fetch(FetchRequest request);
}
