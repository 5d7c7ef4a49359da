package com.zennotec.gaea.domain.history.entity

import app.repository.TimestampedItem
import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import history.MaximumValues

/** One row of the history: a measurement (with its note, if any) or a note on its own; instant in epoch seconds. */
sealed class HistoryItem : TimestampedItem {
    abstract val instant: Long

    override val createdAt: Long
        get() = instant

    data class Measurement(
        override val instant: Long,
        val measurementId: Long,
        val ec: Float?,
        val ecStatus: MeasurementStatus?,
        val mc: Float?,
        val mcStatus: MeasurementStatus?,
        val ph: Float?,
        val phStatus: MeasurementStatus?,
        val tempC: Double?,
        val noteText: String?,
        val noteType: String,
        val noteId: Long?,
        val summary: MaximumValues?
    ) : HistoryItem()

    data class Note(
        override val instant: Long,
        val noteId: Long,
        val text: String
    ) : HistoryItem()
}
