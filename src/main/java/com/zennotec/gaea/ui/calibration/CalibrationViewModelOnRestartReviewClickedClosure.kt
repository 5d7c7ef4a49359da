/*
 * A no-argument callback that, when invoked, calls the view model's resetState and nothing else.
 */
package com.zennotec.gaea.ui.calibration

internal class CalibrationViewModelOnRestartReviewClickedClosure(
    private val viewModel: CalibrationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.resetState()
    }
}
