/*
 * Passes a float to setMoistureMinimum; a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package com.zennotec.gaea.ui.measurement.configuration

internal class RxDeviceConfigurationViewModelOnMoistureRangeMinimumClickedClosure1x1(private val receiver: Any?) : (Float) -> Unit {

	override fun invoke(value: Float) {
		(receiver as RxDeviceConfigurationViewModel).setMoistureMinimum(value)
	}
}
