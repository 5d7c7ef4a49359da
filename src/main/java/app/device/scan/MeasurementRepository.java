/*
 * One mapping method per measurement event kind, each taking the matching measurement object and
 * returning an F7 type, with four different return types across the methods.
 */
package app.device.scan;

import F7.a_2;
import F7.k_2;
import F7.p_2;
import F7.y_2;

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
    k_2 mapDiscovered(MeasurementUserRequest deviceEmitter);

    /**
     * Connection is the only event mapped to p_2, the same type DiscoverListener.connect returns.
     */
    p_2 mapConnected(MeasurementConnected connectedEmitter);

    k_2 mapDisconnected(MeasurementConnected disconnectEmitter);

    y_2 mapState(MeasurementState stateEmitter);

    a_2 mapDevice(MeasurementDevice deviceEmitter);

    a_2 mapSettings(MeasurementRequestData settingsEmitter);

    a_2 mapMeasurement(MeasurementData measurementEmitter);

    a_2 mapStatus(MeasurementStatus statusEmitter);

    k_2 mapError(MeasurementError errorEmitter);
}
