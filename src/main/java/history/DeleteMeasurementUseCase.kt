/*
 * Returns a Completable that deletes the measurement the request names.
 */
package history

import io.reactivex.Completable
import requests.DeleteMeasurementRequest

interface DeleteMeasurementUseCase {
    fun execute(request: DeleteMeasurementRequest): Completable
}
