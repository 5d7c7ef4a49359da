/*
 * Static factory helper that passes the legacy pairing use case through the module's provider
 * method, throws if the result is null, and returns it as a PairingRequestHandler.
 */
package pairing.di;

import app.pairing.PairingRequestHandler;
import app.pairing.LegacyPairingUseCase;

public abstract class PairLegacyPulseDeviceProvider implements dagger.internal.Factory {
    public static PairingRequestHandler providePairLegacyPulseDevice(DevicePairingModule instance, LegacyPairingUseCase pairLegacyPulseDeviceUseCase) {
        return (PairingRequestHandler) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePairLegacyPulseDeviceUseCase(pairLegacyPulseDeviceUseCase));
    }
}
