/*
 * Wraps a MeasurementDetailViewModel as a zero-argument callable, so invoking it runs
 * deleteMeasurement on that view model.
 */
package com.zennotec.gaea.ui.measurement.measure.measurementdetail

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [MeasurementDetailViewModel.deleteMeasurement].
 */
internal class MeasurementDetailViewModelOnDeleteClickedClosure(viewModel: MeasurementDetailViewModel) :
        FunctionReferenceImpl(0, viewModel, MeasurementDetailViewModel::class.java,
            MeasurementDetailViewModel::deleteMeasurement.name,
            "${MeasurementDetailViewModel::deleteMeasurement.name}()V", 0), () -> Any? {
    
    /**
     * Casts the bound receiver back to the view model passed to the constructor and runs its
     * delete.
     */
    override operator fun invoke() {
        (boundReceiver as MeasurementDetailViewModel).deleteMeasurement()
    }
}
