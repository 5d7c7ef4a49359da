/*
 * Contract of the media store: each query or change takes its own request object and returns a raw
 * RxJava type, so callers cast the results. Observable streams updates, Single gives one result,
 * and Maybe may complete empty when nothing matches.
 */
package repository;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.UUID;

import request.DeleteMediumRequest;
import request.GetBaseMediumRequest;
import request.GetMediaModelRequest;
import request.GetModelFromUuidRequest;
import request.InsertModelRequest;
import request.RenameMediumRequest;
import request.WriteModelRequest;

/** The growing media kept on the phone: system media and the custom media calibrated from them. */
public interface MediumRepository {
    Observable observeModels();

    Single getModels();

    Single getCalibratableModels();

    Completable deleteMedium(DeleteMediumRequest deleteMediumRequest);

    Completable rename(RenameMediumRequest renameMediumRequest);

    /**
     * The request's nextId gives the base medium's id, not a new one.
     */
    Single writeModel(WriteModelRequest writeModelRequest);

    Single insertModel(InsertModelRequest insertModelRequest);

    Maybe getMediaModel(GetMediaModelRequest getMediaModelRequest);

    UUID getRepositoryId();

    Maybe getModelFromUuid(GetModelFromUuidRequest getModelFromUuidRequest);

    Maybe getBaseMedium(GetBaseMediumRequest getBaseMediumRequest);
}
