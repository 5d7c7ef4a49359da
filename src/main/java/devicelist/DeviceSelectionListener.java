package devicelist;

import app.device.Device;

/** Told which device of a list the user picked. */
public interface DeviceSelectionListener {
    void onDeviceSelected(Device device);
}
