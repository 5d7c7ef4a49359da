/*
 * Contract for two observable sets of item ids, one selected and one marked deleted, each toggled
 * by id.
 */
package app.history2;

import androidx.lifecycle.LiveData;

import java.util.Set;

public interface SelectionState {
    void clear();

    LiveData<Set<Long>> getDeletedItems();

    LiveData<Set<Long>> getSelectedItems();

    boolean hasSelection();

    void toggleDeleted(long itemId);

    void toggleSelected(long itemId);
}
