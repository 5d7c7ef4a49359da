/*
 * Declares renaming a model, identified by UUID, to a new name.
 */
package device.medium;

import io.reactivex.Completable;

import java.util.UUID;

public interface ModelRenamer {
    Completable renameModel(UUID modelId, String newName);
}
