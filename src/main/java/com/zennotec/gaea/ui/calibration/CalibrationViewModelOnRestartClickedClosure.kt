/*
 * A no-argument callback that, when invoked, clears the view model's measurements through
 * clearMeasurements.
 */
package com.zennotec.gaea.ui.calibration

internal class CalibrationViewModelOnRestartClickedClosure(
    private val viewModel: CalibrationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.clearMeasurements()
    }
}
