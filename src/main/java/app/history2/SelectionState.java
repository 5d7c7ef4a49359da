/*
 * Contract for two observable sets of item ids, one selected and one marked deleted, each toggled
 * by id.
 */
package app.history2;

import androidx.lifecycle.LiveData;

public interface SelectionState {
    void clear();

    LiveData getDeletedItems();

    LiveData getSelectedItems();

    boolean hasSelection();

    void toggleDeleted(long itemId);

    void toggleSelected(long itemId);
}
