package app.request

/** A sensor (by its identifier value) of an organisation. */
data class MeasurementUserRequest(val deviceRequest: DeviceKey, val timeRequest: OrganisationKey) {
    data class DeviceKey(val deviceId: String)
    data class OrganisationKey(val timestamp: Long)
}
