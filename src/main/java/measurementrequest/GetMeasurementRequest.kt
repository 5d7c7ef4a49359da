/*
 * Selects one stored measurement by its row id, matched against m._id in MeasurementStore.
 */
package measurementrequest

data class GetMeasurementRequest(val measurementId: Long)
