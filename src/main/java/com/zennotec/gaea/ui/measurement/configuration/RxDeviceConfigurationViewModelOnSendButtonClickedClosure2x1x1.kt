package com.zennotec.gaea.ui.measurement.configuration

import cleanup.Clearable

internal class RxDeviceConfigurationViewModelOnSendButtonClickedClosure2x1x1(private val receiver: Any?) : () -> Unit {

	override fun invoke() {
		(receiver as Clearable).clear()
	}
}
