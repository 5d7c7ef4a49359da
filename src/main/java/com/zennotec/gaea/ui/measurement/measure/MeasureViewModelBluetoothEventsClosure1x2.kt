/*
 * Function object that pushes each BluetoothEvent, null included, into a MediatorLiveData; setting
 * value there must happen on the main thread.
 */
package com.zennotec.gaea.ui.measurement.measure

import androidx.lifecycle.MediatorLiveData
import app.dialog.BluetoothEvent

internal class MeasureViewModelBluetoothEventsClosure1x2(private val eventSource: MediatorLiveData<BluetoothEvent>) :
    (BluetoothEvent?) -> Unit {

    override fun invoke(parameter: BluetoothEvent?) {
        eventSource.value = parameter
    }
}
