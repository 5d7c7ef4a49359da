package firmware;

import com.zennotec.gaea.ui.firmware.UpdateFirmwareActivity;

/** The activity component's injector of the firmware update screen. */
public interface FirmwareActivityEntryPoint {
    void injectActivity(UpdateFirmwareActivity activity);
}
