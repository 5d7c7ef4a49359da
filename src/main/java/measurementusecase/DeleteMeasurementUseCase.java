/*
 * Deletes the measurement a request names, as one Completable that completes or fails.
 */
package measurementusecase;

import io.reactivex.Completable;
import measurementdelete.DeleteMeasurementRequest;

public interface DeleteMeasurementUseCase {
    Completable delete(DeleteMeasurementRequest request);
}
