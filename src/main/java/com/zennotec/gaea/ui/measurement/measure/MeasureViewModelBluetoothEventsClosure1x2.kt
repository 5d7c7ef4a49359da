package com.zennotec.gaea.ui.measurement.measure

import androidx.lifecycle.x_2
import bluetooth.BluetoothEvent

internal class MeasureViewModelBluetoothEventsClosure1x2(private val eventSource: x_2<BluetoothEvent>) :
    (BluetoothEvent?) -> Unit {

    override fun invoke(parameter: BluetoothEvent?) {
        eventSource.value = parameter
    }
}
