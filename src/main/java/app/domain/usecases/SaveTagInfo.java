/*
 * Contract for saving a list of tag inputs by position.
 */
package app.domain.usecases;

import F7.Completable;

import java.util.List;

public interface SaveTagInfo {
    Completable merge(List tags);
}
