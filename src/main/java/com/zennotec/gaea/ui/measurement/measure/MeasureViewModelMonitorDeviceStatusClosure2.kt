/*
 * Emits each BusyOrConnectionInfo it is invoked with into a BehaviorProcessor, which holds the
 * latest value for new subscribers.
 */
package com.zennotec.gaea.ui.measurement.measure

import app.device.BusyOrConnectionInfo
import io.reactivex.processors.BehaviorProcessor

internal class MeasureViewModelMonitorDeviceStatusClosure2(private val eventSource: BehaviorProcessor<BusyOrConnectionInfo?>) :
    (BusyOrConnectionInfo?) -> Unit {

    override fun invoke(parameter: BusyOrConnectionInfo?) {
        eventSource.onNext(parameter)
    }
}
