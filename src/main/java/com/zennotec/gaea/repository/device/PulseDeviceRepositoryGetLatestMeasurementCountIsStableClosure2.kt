/*
 * Callback that forwards each Boolean value to a PublishSubject through onNext.
 */
package com.zennotec.gaea.repository.device

import io.reactivex.subjects.PublishSubject

internal class PulseDeviceRepositoryGetLatestMeasurementCountIsStableClosure2 constructor(
    private val subject: PublishSubject<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        subject.onNext(p1)
    }
}
