/*
 * Writes each Boolean, null included, into a MutableLiveData through setValue, so calls must come
 * from the main thread.
 */
package com.zennotec.gaea.ui.measurement.measure

import androidx.lifecycle.MutableLiveData

internal class MeasureViewModelMonitorDeviceStatusClosure5(private val eventSource: MutableLiveData<Boolean>) :
    (Boolean?) -> Unit {

    override fun invoke(parameter: Boolean?) {
        eventSource.value = parameter
    }
}
