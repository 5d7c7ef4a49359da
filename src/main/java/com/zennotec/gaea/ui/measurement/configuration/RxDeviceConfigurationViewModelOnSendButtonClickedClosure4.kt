/*
 * Routes a Throwable to reportSendError on the receiver, which must be
 * RxDeviceConfigurationViewModel.
 */
package com.zennotec.gaea.ui.measurement.configuration

internal class RxDeviceConfigurationViewModelOnSendButtonClickedClosure4(private val receiver: Any?) : (Throwable) -> Unit {

	override fun invoke(e: Throwable) {
		(receiver as RxDeviceConfigurationViewModel).reportSendError(e)
	}
}
