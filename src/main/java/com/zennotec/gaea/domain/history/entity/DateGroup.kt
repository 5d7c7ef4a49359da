package com.zennotec.gaea.domain.history.entity

import app.measurement.history.MeasurementCountHeader
import io.reactivex.Flowable
import java.time.LocalDate

/** The header of one day of the history: the day and the number of measurements taken on it. */
data class DateGroup(private val day: LocalDate, private val count: Flowable<Long>) : MeasurementCountHeader {
    override fun getDate(): LocalDate = day

    override fun getCountObservable(): Flowable<Long> = count
}
