/*
 * Hands each Throwable it is invoked with to the view model's logErrors.
 */
package com.zennotec.gaea.ui.measurement.measure

internal class MeasureViewModelMonitorDeviceStatusClosure6(private val viewModel: MeasureViewModel) :
    (Throwable) -> Unit {

    override fun invoke(parameter: Throwable) {
        viewModel.logErrors(parameter)
    }
}
