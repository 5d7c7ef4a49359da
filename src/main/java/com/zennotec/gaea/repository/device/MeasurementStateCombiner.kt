package com.zennotec.gaea.repository.device

import app.functional.IoBiFunction
import measurement.MeasurementState

internal class MeasurementStateCombiner : IoBiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): MeasurementState =
        MeasurementState(
            t1 as Int,
            t2 as Boolean
        )
}
