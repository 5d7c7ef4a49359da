package deviceview;

import app.device.Device;

/** A navigator that can show a device. */
public interface DeviceNavigationEvent {
    void showDevice(Device device);
}
