/*
 * Fetches device models from the repository once and emits them through a single-item Flowable,
 * with each model wrapped as a MediumDevice. The isNewModel flag chooses between the calibratable
 * model list and the full model list.
 */
package device.medium;

import model.DeviceModel;
import model.MediumDevice;

import repository.MediumRepository;

import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class MediumDeviceListProvider implements DeviceListProvider {
    private final MediumRepository mediumRepository;

    public MediumDeviceListProvider(MediumRepository mediumRepository) {
        this.mediumRepository = mediumRepository;
    }

    /**
     * True picks the calibratable models and false picks all models; both branches return Singles
     * of model lists.
     */
    private final Single selectDevices(boolean isNewModel) {
        return isNewModel ? mediumRepository.getCalibratableModels() : mediumRepository.getModels();
    }

    @Override
    public Flowable<List<MediumDevice>> listDevices(boolean isNewModel) {
        Single source = selectDevices(isNewModel);
        Function1 wrap = (list) -> {
            // Presizes the list to the input's size when it is a Collection, and to 10 otherwise.
            ArrayList wrappedModels = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));

            for(Object modelItem : (Iterable) list) {
                wrappedModels.add(new MediumDevice((DeviceModel) modelItem));
            }

            return wrappedModels;
        };

        return source
                    .map(wrap::invoke)
            .toFlowable();
    }
}
