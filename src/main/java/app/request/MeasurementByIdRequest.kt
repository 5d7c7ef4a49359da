/*
 * Selects one measurement by id; a data class, so compared by value.
 */
package app.request

data class MeasurementByIdRequest(val measurementId: Long)
