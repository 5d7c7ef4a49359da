/*
 * Contract for saving a list of tag inputs by position.
 */
package app.domain.usecases;

import io.reactivex.Completable;

import java.util.List;

public interface SaveTagInfo {
    Completable merge(List tags);
}
