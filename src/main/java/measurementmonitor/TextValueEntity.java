package measurementmonitor;

import app.measurement5.MeasurementData;
import io.reactivex.Flowable;
import request.DeviceRequest;

/** The latest stored measurements of the observed device of a type, as they arrive. */
public interface TextValueEntity {
    Flowable<MeasurementData> monitor(DeviceRequest request);
}
