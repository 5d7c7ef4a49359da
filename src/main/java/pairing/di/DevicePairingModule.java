package pairing.di;

import service.DeviceService;

import u8.l_2;

import usecase.PairLegacyPulseDevice;
import usecase.PairLegacyPulseDeviceUseCase;
import usecase.PairPulseDevice;
import usecase.PairPulseDeviceUseCase;

import app.wizard.WizardPageProvider;

public final class DevicePairingModule {
    public final PairPulseDevice providePairPulseDeviceUseCase(PairPulseDeviceUseCase pairPulseDeviceUseCase) {
        l_2.f(pairPulseDeviceUseCase, "pairPulseDeviceUseCase");
        return pairPulseDeviceUseCase;
    }

    public final PairLegacyPulseDevice providePairLegacyPulseDeviceUseCase(PairLegacyPulseDeviceUseCase pairLegacyPulseDeviceUseCase) {
        l_2.f(pairLegacyPulseDeviceUseCase, "pairLegacyPulseDeviceUseCase");
        return pairLegacyPulseDeviceUseCase;
    }

    public final DeviceService provideDeviceService() {
        return new WizardPageProvider();
    }
}
