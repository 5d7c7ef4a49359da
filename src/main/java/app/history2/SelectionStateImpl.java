/*
 * Keeps selection and deletion marks as two LiveData-held sets of item ids. Each set starts as an
 * empty LinkedHashSet, so insertion order is kept. A toggle reads the current set to choose
 * between adding and removing, then hands the change to the RxExtensionsKt helpers on the same
 * LiveData. hasSelection looks at both sets, and clear empties both.
 */
package app.history2;

import androidx.lifecycle.MutableLiveData;

import app.extensions.RxExtensionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionStateImpl implements SelectionState {
    private final MutableLiveData selectedItems = new MutableLiveData(new LinkedHashSet());
    private final MutableLiveData deletedItems = new MutableLiveData(new LinkedHashSet());

    @Override
    public void toggleSelected(long itemId) {
        Set currentSelection = (Set) getSelectedItems().getValue();
        // The id is added only when a set is present and lacks it. When the id is already there,
        // or the held value is null, the removal branch runs instead. Example: with set {5},
        // toggling 5 removes it and toggling 6 adds it.
        if (currentSelection != null && !currentSelection.contains(Long.valueOf(itemId))) {
            RxExtensionsKt.addAllToLiveSet(getSelectedItems(), new Long[]{Long.valueOf(itemId)});
        } else {
            RxExtensionsKt.removeFromLiveSet(getSelectedItems(), itemId);
        }
    }

    @Override
    public void toggleDeleted(long itemId) {
        Set currentDeleted = (Set) getDeletedItems().getValue();
        if (currentDeleted != null && !currentDeleted.contains(Long.valueOf(itemId))) {
            RxExtensionsKt.addAllToLiveSet(getDeletedItems(), new Long[]{Long.valueOf(itemId)});
        } else {
            RxExtensionsKt.removeFromLiveSet(getDeletedItems(), itemId);
        }
    }

    @Override
    public boolean hasSelection() {
        Set set = (Set) getSelectedItems().getValue();
        int i = 0;
        // A null set counts as size 0. Either set being non-empty is enough, so entries marked
        // deleted alone also count as a selection.
        if ((set != null ? set.size() : 0) > 0) {
            return true;
        }
        Set set2 = (Set) getDeletedItems().getValue();
        if (set2 != null) {
            i = set2.size();
        }
        return i > 0;
    }

    @Override
    public void clear() {
        RxExtensionsKt.clearLiveSet(getSelectedItems());
        RxExtensionsKt.clearLiveSet(getDeletedItems());
    }

    @Override
    public MutableLiveData getSelectedItems() {
        return this.selectedItems;
    }

    @Override
    public MutableLiveData getDeletedItems() {
        return this.deletedItems;
    }
}
