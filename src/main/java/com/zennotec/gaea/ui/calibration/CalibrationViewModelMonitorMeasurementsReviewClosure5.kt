/*
 * An error callback that forwards each Throwable it receives to the view model's logError and does
 * nothing more with it.
 */
package com.zennotec.gaea.ui.calibration

internal class CalibrationViewModelMonitorMeasurementsReviewClosure5(
    private val viewModel: CalibrationViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.logError(throwable)
    }
}
