/*
 * Dagger-style module binding pairing implementations to the interfaces consumers ask for; the two
 * pairing providers return their argument unchanged as the interface type, and
 * provideDeviceService builds a new WizardPageProvider on every call.
 */
package pairing.di;

import app.pairing.PageProvider;

import kotlin.jvm.internal.Intrinsics;

import app.pairing.PairingRequestHandler;
import app.pairing.LegacyPairingUseCase;
import app.pairing.PairingStarter;
import app.pairing.PairingFlow;

import app.wizard.WizardPageProvider;

public final class DevicePairingModule {
    public final PairingStarter providePairPulseDeviceUseCase(PairingFlow pairPulseDeviceUseCase) {
        Intrinsics.checkNotNullParameter(pairPulseDeviceUseCase, "pairPulseDeviceUseCase");
        return pairPulseDeviceUseCase;
    }

    public final PairingRequestHandler providePairLegacyPulseDeviceUseCase(LegacyPairingUseCase pairLegacyPulseDeviceUseCase) {
        Intrinsics.checkNotNullParameter(pairLegacyPulseDeviceUseCase, "pairLegacyPulseDeviceUseCase");
        return pairLegacyPulseDeviceUseCase;
    }

    public final PageProvider provideDeviceService() {
        // No instance is kept, so each call yields a distinct provider.
        return new WizardPageProvider();
    }
}
