/*
 * An error callback that passes each Throwable it receives to the view model's logError and does
 * nothing further.
 */
package com.zennotec.gaea.ui.calibration

internal class CalibrationViewModelOnSaveClickedClosure2(
    private val viewModel: CalibrationViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.logError(throwable)
    }
}
