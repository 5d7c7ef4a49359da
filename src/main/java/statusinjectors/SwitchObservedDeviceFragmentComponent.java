/*
 * Interface with a single inject method that takes a SwitchObservedDeviceFragment.
 */
package statusinjectors;

import com.zennotec.gaea.ui.status.SwitchObservedDeviceFragment;

/** Injects the switch-observed-device dialog. */
public interface SwitchObservedDeviceFragmentComponent {
    void inject(SwitchObservedDeviceFragment fragment);
}
