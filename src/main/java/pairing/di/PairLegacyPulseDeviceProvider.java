package pairing.di;

import usecase.PairLegacyPulseDevice;
import usecase.PairLegacyPulseDeviceUseCase;

public abstract class PairLegacyPulseDeviceProvider implements E7.d_2 {
    public static PairLegacyPulseDevice providePairLegacyPulseDevice(DevicePairingModule instance, PairLegacyPulseDeviceUseCase pairLegacyPulseDeviceUseCase) {
        return (PairLegacyPulseDevice) E7.c_2.c(instance.providePairLegacyPulseDeviceUseCase(pairLegacyPulseDeviceUseCase));
    }
}
