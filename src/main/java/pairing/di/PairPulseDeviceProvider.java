package pairing.di;

import usecase.PairPulseDevice;
import usecase.PairPulseDeviceUseCase;

public abstract class PairPulseDeviceProvider implements E7.d_2 {
    public static PairPulseDevice providePairPulseDevice(DevicePairingModule instance, PairPulseDeviceUseCase pairPulseDeviceUseCase) {
        return (PairPulseDevice) E7.c_2.c(instance.providePairPulseDeviceUseCase(pairPulseDeviceUseCase));
    }
}
