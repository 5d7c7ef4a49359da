package pairing.di;

import service.DeviceService;

import kotlin.jvm.internal.Intrinsics;

import usecase.PairLegacyPulseDevice;
import usecase.PairLegacyPulseDeviceUseCase;
import usecase.PairPulseDevice;
import usecase.PairPulseDeviceUseCase;

import app.wizard.WizardPageProvider;

public final class DevicePairingModule {
    public final PairPulseDevice providePairPulseDeviceUseCase(PairPulseDeviceUseCase pairPulseDeviceUseCase) {
        Intrinsics.checkNotNullParameter(pairPulseDeviceUseCase, "pairPulseDeviceUseCase");
        return pairPulseDeviceUseCase;
    }

    public final PairLegacyPulseDevice providePairLegacyPulseDeviceUseCase(PairLegacyPulseDeviceUseCase pairLegacyPulseDeviceUseCase) {
        Intrinsics.checkNotNullParameter(pairLegacyPulseDeviceUseCase, "pairLegacyPulseDeviceUseCase");
        return pairLegacyPulseDeviceUseCase;
    }

    public final DeviceService provideDeviceService() {
        return new WizardPageProvider();
    }
}
