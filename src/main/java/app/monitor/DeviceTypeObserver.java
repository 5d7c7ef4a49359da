/*
 * Contract for observing the devices of one type as a Flowable.
 */
package app.monitor;

import com.zennotec.gaea.domain.device.entity.DeviceType;
import io.reactivex.Flowable;

public interface DeviceTypeObserver {
    Flowable observeDevices(DeviceType deviceType);
}
