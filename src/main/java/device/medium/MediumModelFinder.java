/*
 * Looks up a device model from a ModelKey, preferring its numeric id and falling back to its UUID.
 */
package device.medium;

import model.DeviceModel;

import repository.MediumRepository;

import request.GetMediaModelRequest;
import request.GetModelFromUuidRequest;

import io.reactivex.Maybe;

import java.util.Objects;

public final class MediumModelFinder implements ModelFinder {
    private final MediumRepository mediumRepository;

    public MediumModelFinder(MediumRepository mediumRepository) {
        this.mediumRepository = mediumRepository;
    }

    @Override
    public Maybe<DeviceModel> findModel(ModelKey request) {
        Number longId = request.getLongId();
        // A key built from a UUID has no numeric id and goes straight to the UUID lookup; a null
        // Maybe from the id lookup also falls through.
        if (longId != null) {
            long id = longId.longValue();
            Maybe<DeviceModel> byLongId = mediumRepository.getMediaModel(new GetMediaModelRequest(id));
            if (byLongId != null) {
                return byLongId;
            }
        }
        // A key built from an id reaches this line only when that lookup returned null, and
        // requireNonNull then throws.
        return mediumRepository.getModelFromUuid(new GetModelFromUuidRequest(Objects.requireNonNull(request.getModelUuid())));
    }
}
