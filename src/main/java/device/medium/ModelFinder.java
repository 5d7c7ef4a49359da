/*
 * Declares an asynchronous lookup of a device model by a ModelKey.
 */
package device.medium;

import io.reactivex.Maybe;

import model.DeviceModel;

public interface ModelFinder {
    Maybe<DeviceModel> findModel(ModelKey request);
}
