package pairing.di;

import usecase.PairPulseDevice;
import usecase.PairPulseDeviceUseCase;

public abstract class PairPulseDeviceProvider implements dagger.internal.Factory {
    public static PairPulseDevice providePairPulseDevice(DevicePairingModule instance, PairPulseDeviceUseCase pairPulseDeviceUseCase) {
        return (PairPulseDevice) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePairPulseDeviceUseCase(pairPulseDeviceUseCase));
    }
}
