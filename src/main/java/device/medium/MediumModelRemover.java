/*
 * Deletes a medium by its numeric id: it first loads the model, then deletes the medium under the
 * model's global id.
 */
package device.medium;

import model.DeviceModel;

import repository.MediumRepository;

import request.DeleteMediumRequest;
import request.GetMediaModelRequest;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;

import kotlin.jvm.functions.Function1;

public final class MediumModelRemover implements ModelRemover {
    private final MediumRepository mediumRepository;

    public MediumModelRemover(MediumRepository mediumRepository) {
        this.mediumRepository = mediumRepository;
    }

    @Override
    public Completable removeById(long id) {
        Maybe<DeviceModel> source = mediumRepository.getMediaModel(new GetMediaModelRequest(id));

        Function1<DeviceModel, CompletableSource> deleteFunction = it ->
                mediumRepository.deleteMedium(new DeleteMediumRequest(it.getGlobalId()));

        // If no model exists for the id, the Maybe is empty and the Completable completes without
        // deleting anything.
        return source.flatMapCompletable(deleteFunction::invoke);
    }
}
