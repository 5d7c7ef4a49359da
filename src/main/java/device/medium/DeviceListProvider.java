/*
 * Declares a source of device lists selected by the isNewModel flag.
 */
package device.medium;

import io.reactivex.Flowable;

import java.util.List;

import model.MediumDevice;

public interface DeviceListProvider {
    Flowable<List<MediumDevice>> listDevices(boolean isNewModel);
}
