/*
 * Wraps the id of the measurement whose values are requested.
 */
package app.request

data class MeasurementValuesRequest(val measurementId: Long)
