/*
 * Static factory helper that passes the pairing flow through the module's provider method,
 * rejecting null, and returns it as a PairingStarter.
 */
package pairing.di;

import app.pairing.PairingStarter;
import app.pairing.PairingFlow;

public abstract class PairPulseDeviceProvider implements dagger.internal.Factory {
    public static PairingStarter providePairPulseDevice(DevicePairingModule instance, PairingFlow pairPulseDeviceUseCase) {
        return (PairingStarter) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePairPulseDeviceUseCase(pairPulseDeviceUseCase));
    }
}
