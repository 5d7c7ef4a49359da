/*
 * Combines two untyped stream values into a MeasurementState; t1 must be an Int and t2 a Boolean,
 * or the cast throws.
 */
package com.zennotec.gaea.repository.device

import io.reactivex.functions.BiFunction
import measurement.MeasurementState

internal class MeasurementStateCombiner : BiFunction<Any, Any, Any> {

    override fun apply(t1: Any, t2: Any): MeasurementState =
        MeasurementState(
            t1 as Int,
            t2 as Boolean
        )
}
