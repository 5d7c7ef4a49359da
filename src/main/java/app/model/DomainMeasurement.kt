package app.model

/** A stored pulse measurement: when, which sensor, moisture and conductivity with their ranges, temperature, medium. */
data class DomainMeasurement(val correctedDatetime: Long, val id: Long, val deviceId: Long, val isStable: Boolean,
                             val moisture: RangedValue, val conductivity: RangedValue, val temperature: Double,
                             val modelName: String) : MeasurementData
