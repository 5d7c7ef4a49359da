/*
 * Wraps a result callback that hands each CalibrationResult it receives straight to the view
 * model's setCalibrationResult, keeping no state of its own.
 */
package com.zennotec.gaea.ui.calibration

import calculation.CalibrationResult as CalibrationCalculationResult

internal class CalibrationViewModelMonitorMeasurementsReviewClosure4(
    private val viewModel: CalibrationViewModel
) : (CalibrationCalculationResult) -> Unit {
    override fun invoke(calcResult: CalibrationCalculationResult) {
        viewModel.setCalibrationResult(calcResult)
    }
}
