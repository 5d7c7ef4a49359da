/*
 * Emits each ModelIdentity it is invoked with into a BehaviorProcessor, which replays the latest
 * one to later subscribers.
 */
package com.zennotec.gaea.ui.measurement.measure

import io.reactivex.processors.BehaviorProcessor
import units.ModelIdentity

internal class MeasureViewModelMonitorConfiguredMediaNameClosure4(private val eventSource: BehaviorProcessor<ModelIdentity>) :
    (ModelIdentity) -> Unit {

    override fun invoke(parameter: ModelIdentity) {
        eventSource.onNext(parameter)
    }
}
