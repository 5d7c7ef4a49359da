package pulse.media.usecase;

import device.medium.DeviceListProvider;
import device.medium.DeviceListUseCase;
import device.medium.MediumDeviceListProvider;
import device.medium.MediumDeviceListUseCase;
import device.medium.MediumModelRemover;
import device.medium.MediumModelRenamer;
import device.medium.ModelRemover;
import device.medium.ModelRenamer;

import kotlin.jvm.internal.Intrinsics;

/*
 * This module provides the Use Cases under their interfaces.
 */
public final class PulseMediaUseCaseModule {

    /*
     * @param getCustomPulseMediaUseCase Concrete instance of the use case
     *
     * @return The same instance as provided, but as its intended interface.
     */
    public final DeviceListUseCase provideCustomPulseMediaUseCase(
	    MediumDeviceListUseCase getCustomPulseMediaUseCase) {
	Intrinsics.checkNotNullParameter(getCustomPulseMediaUseCase, "getCustomPulseMediaUseCase");
	return getCustomPulseMediaUseCase;
    }

    /*
     * @param renamePulseMediumUseCase Concrete instance of the use case
     *
     * @return The same instance as provided, but as its intended interface.
     */
    public final ModelRenamer provideRenamePulseMediumUseCase(
	    MediumModelRenamer renamePulseMediumUseCase) {
	Intrinsics.checkNotNullParameter(renamePulseMediumUseCase, "renamePulseMediumUseCase");
	return renamePulseMediumUseCase;
    }

    /*
     * @param getSystemPulseMediaUseCase Concrete instance of the use case
     *
     * @return The same instance as provided, but as its intended interface.
     */
    public final DeviceListProvider provideSystemPulseMediaUseCase(
	    MediumDeviceListProvider getSystemPulseMediaUseCase) {
	Intrinsics.checkNotNullParameter(getSystemPulseMediaUseCase, "getSystemPulseMediaUseCase");
	return getSystemPulseMediaUseCase;
    }

    /*
     * @param softDeleteMediumUseCase Concrete instance of the use case
     *
     * @return The same instance as provided, but as its intended interface.
     */
    public final ModelRemover provideSoftDeleteMediumUseCase(
	    MediumModelRemover softDeleteMediumUseCase) {
	Intrinsics.checkNotNullParameter(softDeleteMediumUseCase, "softDeleteMediumUseCase");
	return softDeleteMediumUseCase;
    }

}
