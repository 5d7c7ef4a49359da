package app.model

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus

/** One measurement to be saved: the sensor's readings, the classified moisture and conductivity, the tag values. */
data class MeasurementRow(val deviceTimestamp: Long, val modelGlobalId: String?, val temperature: Double, val isStable: Boolean,
                          val rawTxHf: Int, val rawRxHf: Int, val rawTxMf: Int, val rawRxMf: Int, val rawTxLf: Int, val rawRxLf: Int,
                          val rawTxHfLoad: Int, val rawRxHfLoad: Int, val rawTxMfLoad: Int, val rawRxMfLoad: Int,
                          val rawTxLfLoad: Int, val rawRxLfLoad: Int, val temperatureAdc: Int, val volts: Int, val batteryPercentage: Int,
                          val moistureValue: Double, val moistureMin: Double, val moistureMax: Double, val moistureStatus: MeasurementStatus,
                          val conductivityValue: Double, val conductivityMin: Double, val conductivityMax: Double,
                          val conductivityStatus: MeasurementStatus, val tags: List<String>)
