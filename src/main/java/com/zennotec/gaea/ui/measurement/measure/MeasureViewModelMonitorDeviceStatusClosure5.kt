package com.zennotec.gaea.ui.measurement.measure

import androidx.lifecycle.z_2

internal class MeasureViewModelMonitorDeviceStatusClosure5(private val eventSource: z_2<Boolean>) :
    (Boolean?) -> Unit {

    override fun invoke(parameter: Boolean?) {
        eventSource.value = parameter
    }
}
