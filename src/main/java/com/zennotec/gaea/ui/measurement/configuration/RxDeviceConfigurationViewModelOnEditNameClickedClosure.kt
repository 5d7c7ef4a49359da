/*
 * Passes an edited name to setConfigurationName on a receiver that must be
 * RxDeviceConfigurationViewModel.
 */
package com.zennotec.gaea.ui.measurement.configuration

internal class RxDeviceConfigurationViewModelOnEditNameClickedClosure(private val receiver: Any?) : (String) -> Unit {

	override fun invoke(p0: String) {
		(receiver as RxDeviceConfigurationViewModel).setConfigurationName(p0)
	}
}
