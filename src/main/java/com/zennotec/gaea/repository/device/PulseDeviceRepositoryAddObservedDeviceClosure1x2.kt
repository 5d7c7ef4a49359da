/*
 * Function object that publishes each PairedDevices value to the given EventSubject, calling
 * onNext once per invocation.
 */
package com.zennotec.gaea.repository.device

import app.device.PairedDevices
import reactive.EventSubject

internal class PulseDeviceRepositoryAddObservedDeviceClosure1x2 constructor(
    private val subject: EventSubject<PairedDevices>
) : (PairedDevices) -> Unit {
    override fun invoke(p1: PairedDevices) {
        subject.onNext(p1)
    }
}
