package app.model

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus

/** A reading with its range and its status against that range. */
data class RangedValue(val value: Double, val min: Double?, val max: Double?, val status: MeasurementStatus)
