/*
 * Observes the repository's model lists and, for each list, looks up every model's base medium by
 * its global id. It emits the paired model items as a Flowable. When the consumer falls behind,
 * backpressure keeps only the latest pending list.
 */
package device.medium;

import model.DeviceModel;
import model.ModelIdentifierResult;
import model.ModelItem;

import repository.MediumRepository;

import request.GetBaseMediumRequest;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MediumDeviceListUseCase implements DeviceListUseCase {
    private final MediumRepository mediumRepository;

    public MediumDeviceListUseCase(MediumRepository mediumRepository) {
        this.mediumRepository = mediumRepository;
    }

    // Pairs every model with its identifier and collects the pairs of each emitted list
    private Observable mapModels(Observable models) {
        Function1 itemsFunction = list -> {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
            for (Object model : (Iterable) list) {
                DeviceModel modelItem = (DeviceModel) model;
                items.add(
                        mediumRepository.getBaseMedium(new GetBaseMediumRequest(modelItem.getGlobalId()))
                                .map(it -> new ModelItem(modelItem, (ModelIdentifierResult) it))
                );
            }
            return items;
        };
        return models
                .map(itemsFunction::invoke)
                .flatMapSingle(it -> Maybe.concat((Iterable) it).toList());
    }

    @Override
    public Flowable<List<ModelItem>> execute() {
        Observable modelsFlow = mediumRepository.observeModels();
        Observable modelItems = mapModels(modelsFlow);
        return modelItems
                .toFlowable(BackpressureStrategy.LATEST);
    }
}
