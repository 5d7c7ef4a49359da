package com.zennotec.gaea.ui.calibration

import items.CalibrationCalculationResult

internal class CalibrationViewModelMonitorMeasurementsReviewClosure4(
    private val viewModel: CalibrationViewModel
) : (CalibrationCalculationResult) -> Unit {
    override fun invoke(calcResult: CalibrationCalculationResult) {
        viewModel.handleModelCreated(calcResult)
    }
}
