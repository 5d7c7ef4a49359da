/*
 * Callback that forwards each Int count to a PublishSubject through onNext.
 */
package com.zennotec.gaea.repository.device

import io.reactivex.subjects.PublishSubject

internal class PulseDeviceRepositoryGetLatestMeasurementCountCountClosure2 constructor(
    private val subject: PublishSubject<Int>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        subject.onNext(p1)
    }
}
