/*
 * No-argument callback that runs the view model's deleteMeasurement each time it is invoked.
 */
package com.zennotec.gaea.ui.measurement.measure

internal class MeasureViewModelOnDeleteClickedClosure(private val viewModel: MeasureViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.deleteMeasurement()
    }
}
