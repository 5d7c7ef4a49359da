package data

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus
import pulse.model2.CalculatedValues
import pulse.model2.LoadedRawADCValues
import pulse.model2.MeasurementInfo
import pulse.model2.RawADCValues

/** A stored record read back from the sensor, with the phone time it was taken at (seconds since 1970). */
data class MeasurementData(
    val modelId: String,
    val info: MeasurementInfo,
    val raw: RawADCValues,
    val loadedRaw: LoadedRawADCValues,
    val calculated: CalculatedValues,
    val takenAt: Long,
    val moistureStatus: MeasurementStatus,
    val conductivityStatus: MeasurementStatus,
    val tags: List<String>
)
