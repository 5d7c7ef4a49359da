package statusinjectors;

import com.zennotec.gaea.ui.status.DeviceStatusFragment;

/** Injects the measure screen's status bar. */
public interface DeviceStatusFragmentComponent {
    void inject(DeviceStatusFragment fragment);
}
