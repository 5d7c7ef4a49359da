/*
 * Passes a float to setMoistureMaximum; a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package com.zennotec.gaea.ui.measurement.configuration

internal class RxDeviceConfigurationViewModelOnMoistureRangeMaximumClickedClosure1x1(private val receiver: Any?) : (Float) -> Unit {

	override fun invoke(value: Float) {
		(receiver as RxDeviceConfigurationViewModel).setMoistureMaximum(value)
	}
}
