package measurementdata

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import java.util.UUID

/** A stored measurement as the measure screens show it; a placeholder stands for "no measurement yet". */
data class MeasurementData(
    val id: Long,
    val deviceId: Long,
    val date: Long,
    val modelId: UUID?,
    val moisture: Reading,
    val electricalConductivity: Reading,
    val temperature: Double,
    val isPlaceholder: Boolean = false
) {
    data class Reading(val value: Double, val status: MeasurementStatus, val min: Double? = null, val max: Double? = null)

    val moistureReading: Reading get() = moisture
    val nutrientReading: Reading get() = electricalConductivity
    val temperatureReading: Double get() = temperature
    val mediaModelId: UUID? get() = modelId
}
