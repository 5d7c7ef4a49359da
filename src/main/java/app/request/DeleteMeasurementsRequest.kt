/*
 * Wraps one measurement id; equal ids make equal requests.
 */
package app.request

data class DeleteMeasurementsRequest(val measurementId: Long)
