/*
 * Renames a medium by passing its UUID and the new name to the repository as one rename request,
 * and returns the repository's Completable unchanged.
 */
package device.medium;

import repository.MediumRepository;

import request.RenameMediumRequest;

import io.reactivex.Completable;

import java.util.UUID;

public final class MediumModelRenamer implements ModelRenamer {
    private final MediumRepository mediumRepository;

    public MediumModelRenamer(MediumRepository mediumRepository) {
        this.mediumRepository = mediumRepository;
    }

    @Override
    public Completable renameModel(UUID modelId, String newName) {
        return mediumRepository.rename(new RenameMediumRequest(modelId, newName));
    }
}
