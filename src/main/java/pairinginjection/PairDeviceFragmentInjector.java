/*
 * Declares the call a dependency component uses to fill a pair-device fragment's fields.
 */
package pairinginjection;

import com.zennotec.gaea.ui.pairing.PairDeviceFragment;

/** Injects the pair screen. */
public interface PairDeviceFragmentInjector {
    void injectPairDeviceFragment(PairDeviceFragment fragment);
}
