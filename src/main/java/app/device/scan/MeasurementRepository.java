/*
 * One mapping method per measurement event kind, each taking the matching measurement object and
 * returning an F7 type, with four different return types across the methods.
 */
package app.device.scan;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import measurement.MeasurementConnected;
import measurement.MeasurementData;
import measurement.MeasurementDevice;
import measurement.MeasurementError;
import measurement.MeasurementRequestData;
import measurement.MeasurementState;
import measurement.MeasurementStatus;
import measurement.MeasurementUserRequest;

public interface MeasurementRepository {
    /**
     * Parameter names such as deviceEmitter recur for different argument types, so go by the
     * declared type.
     */
    Maybe mapDiscovered(MeasurementUserRequest deviceEmitter);

    /**
     * Connection is the only event mapped to p_2, the same type DiscoverListener.connect returns.
     */
    Observable mapConnected(MeasurementConnected connectedEmitter);

    Maybe mapDisconnected(MeasurementConnected disconnectEmitter);

    Single mapState(MeasurementState stateEmitter);

    Completable mapDevice(MeasurementDevice deviceEmitter);

    Completable mapSettings(MeasurementRequestData settingsEmitter);

    Completable mapMeasurement(MeasurementData measurementEmitter);

    Completable mapStatus(MeasurementStatus statusEmitter);

    Maybe mapError(MeasurementError errorEmitter);
}
