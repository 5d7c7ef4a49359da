/*
 * Declares the single injection entry point for the discover-devices fragment.
 */
package discovery;

import com.zennotec.gaea.ui.devices.discover.DiscoverDevicesFragment;

/** Injects the discover screen. */
public interface DiscoverDevicesFragmentInjector {
    void injectDiscoverDevicesFragment(DiscoverDevicesFragment fragment);
}
