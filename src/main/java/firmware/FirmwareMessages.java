package firmware;

import com.zennotec.gaea.ui.firmware.FirmwareStatus;

import progress.FirmwareUpdateProgress;

/** The firmware screen's states: checking, the version on offer, updating, each step's progress, and an error. */
public interface FirmwareMessages {
    FirmwareStatus checkingState();

    FirmwareStatus versionState(boolean versionChecked, String availableVersion);

    FirmwareStatus updatingState();

    FirmwareStatus progressState(FirmwareUpdateProgress firmwareUpdateProgress);

    FirmwareStatus errorState(Throwable error);
}
