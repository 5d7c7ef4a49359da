package firmwarestate;

import navigation.NavigationEventHandler;

/** Asks the screen to let the person pick a firmware file. */
public final class FirmwarePickerRequest implements NavigationEventHandler<FirmwarePickerRequest.Navigator> {

    public interface Navigator {
        void pickFirmwareFile();
    }

    @Override
    public void applyTo(Navigator controller) {
        controller.pickFirmwareFile();
    }
}
