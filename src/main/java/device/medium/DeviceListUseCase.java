/*
 * Declares a use case that emits lists of model items as a Flowable.
 */
package device.medium;

import io.reactivex.Flowable;

import java.util.List;

import model.ModelItem;

public interface DeviceListUseCase {
    Flowable<List<ModelItem>> execute();
}
