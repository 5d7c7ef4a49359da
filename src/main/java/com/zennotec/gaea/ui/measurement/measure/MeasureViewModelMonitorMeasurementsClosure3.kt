/*
 * Wraps the view model's logErrors as a (Throwable) -> Unit callback, passing each throwable
 * unchanged.
 */
package com.zennotec.gaea.ui.measurement.measure

internal class MeasureViewModelMonitorMeasurementsClosure3(private val viewModel: MeasureViewModel) :
    (Throwable) -> Unit {

    override fun invoke(parameter: Throwable) {
        viewModel.logErrors(parameter)
    }
}
