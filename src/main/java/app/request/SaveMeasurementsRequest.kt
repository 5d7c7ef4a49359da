package app.request

/** Measurements of a sensor (by its identifier value) of an organisation ([seriesKey]) to save. */
data class SaveMeasurementsRequest(val deviceKey: MeasurementUserRequest.DeviceKey, val seriesKey: Long, val measurements: List<MeasurementItem>)
