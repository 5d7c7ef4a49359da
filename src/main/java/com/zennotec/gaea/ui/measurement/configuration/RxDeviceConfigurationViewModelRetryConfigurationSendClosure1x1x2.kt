/*
 * Completes the PublishProcessor receiver, so subscribers get onComplete and any later emissions
 * are ignored.
 */
package com.zennotec.gaea.ui.measurement.configuration

import io.reactivex.processors.PublishProcessor

internal class RxDeviceConfigurationViewModelRetryConfigurationSendClosure1x1x2(private val receiver: Any?) : () -> Unit {

	override fun invoke() {
		(receiver as PublishProcessor<*>).onComplete()
	}
}
