/*
 * Clears the CompositeDisposable receiver, disposing its current subscriptions while it stays
 * usable for new ones.
 */
package com.zennotec.gaea.ui.measurement.configuration

import io.reactivex.disposables.CompositeDisposable

internal class RxDeviceConfigurationViewModelOnSendButtonClickedClosure2x1x1(private val receiver: Any?) : () -> Unit {

	override fun invoke() {
		(receiver as CompositeDisposable).clear()
	}
}
