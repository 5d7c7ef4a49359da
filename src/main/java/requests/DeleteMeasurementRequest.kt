/*
 * Holds one MeasurementData as the whole content of this request value.
 */
package requests

import measurementdata.MeasurementData

data class DeleteMeasurementRequest(val measurement: MeasurementData)
