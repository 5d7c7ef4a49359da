/*
 * Passes a float to setNutrientMinimum; a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package com.zennotec.gaea.ui.measurement.configuration

internal class RxDeviceConfigurationViewModelOnNutrientRangeMinimumClickedClosure1x1(private val receiver: Any?) : (Float) -> Unit {

	override fun invoke(value: Float) {
		(receiver as RxDeviceConfigurationViewModel).setNutrientMinimum(value)
	}
}
