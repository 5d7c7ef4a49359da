/*
 * Passes a float to setNutrientMaximum; a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package com.zennotec.gaea.ui.measurement.configuration

internal class RxDeviceConfigurationViewModelOnNutrientRangeMaximumClickedClosure1x1(private val receiver: Any?) : (Float) -> Unit {

	override fun invoke(value: Float) {
		(receiver as RxDeviceConfigurationViewModel).setNutrientMaximum(value)
	}
}
