/*
 * Holds a Device captured when constructed. When applied to a DeviceNavigationEvent controller, it
 * asks the controller to show that same device.
 */
package app.flow;

import androidx.annotation.NonNull;
import app.device.Device;
import deviceview.DeviceNavigationEvent;
import navigation.NavigationEventHandler;

public final class ShowDeviceAction implements NavigationEventHandler<DeviceNavigationEvent> {

    private final Device device;

    public ShowDeviceAction(
            @NonNull final Device device
    ) {
        this.device = device;
    }


    @Override
    public void applyTo(@NonNull DeviceNavigationEvent controller) {
        controller.showDevice(device);
    }

}
