package pairing.di;

import usecase.PairLegacyPulseDevice;
import usecase.PairLegacyPulseDeviceUseCase;

public abstract class PairLegacyPulseDeviceProvider implements dagger.internal.Factory {
    public static PairLegacyPulseDevice providePairLegacyPulseDevice(DevicePairingModule instance, PairLegacyPulseDeviceUseCase pairLegacyPulseDeviceUseCase) {
        return (PairLegacyPulseDevice) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePairLegacyPulseDeviceUseCase(pairLegacyPulseDeviceUseCase));
    }
}
