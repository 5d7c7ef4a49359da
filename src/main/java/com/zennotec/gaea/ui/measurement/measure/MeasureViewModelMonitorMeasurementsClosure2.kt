/*
 * Forwards each MeasurementData it is invoked with straight to the view model's
 * handleNewMeasurements method.
 */
package com.zennotec.gaea.ui.measurement.measure

import measurementdata.MeasurementData

internal class MeasureViewModelMonitorMeasurementsClosure2(private val viewModel: MeasureViewModel) :
    (MeasurementData) -> Unit {

    override fun invoke(parameter: MeasurementData) {
        viewModel.handleNewMeasurements(parameter)
    }

}
