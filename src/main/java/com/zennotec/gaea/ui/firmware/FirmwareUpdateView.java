package com.zennotec.gaea.ui.firmware;

/** What the older firmware update screen shows: the device, the step, the progress and which buttons are offered. */
public interface FirmwareUpdateView {
    void setProgress(float progress, String message);

    void setMessage(CharSequence message);

    void setBusy(boolean active);

    void setStatus(String statusText);

    void setStartUpdateEnabled(boolean enabled);

    void setRetryEnabled(boolean enabled);

    void setSelectFileEnabled(boolean enabled);

    void setOkEnabled(boolean enabled);
}
