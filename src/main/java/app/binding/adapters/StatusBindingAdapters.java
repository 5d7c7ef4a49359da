package app.binding.adapters;

import android.widget.ProgressBar;

import com.zennotec.gaea.ui.firmware.FirmwareStatus;

/** Shows a firmware status's progress on a progress bar. */
public final class StatusBindingAdapters {
    private StatusBindingAdapters() {
    }

    public static void setStatus(ProgressBar progressBar, FirmwareStatus status) {
        if (status != null) {
            status.getProgress().apply(progressBar);
        }
    }
}
