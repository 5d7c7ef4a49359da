/*
 * Builds a HistoryViewModel on a real SelectionStateImpl with two recording delete functions, the
 * first taking the selected measurement ids and notes and the second deleting everything. It then
 * checks the count the view model publishes and which delete runs.
 */
package com.zennotec.gaea.ui.history;

import static org.junit.Assert.assertEquals;

import app.history2.SelectionStateImpl;
import io.reactivex.Completable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryViewModelTest {

    @Test
    public void theSelectionIsCountedAndDeletedAsItStoodWhenTheDeleteWasConfirmed() {
        List<String> deleted = new ArrayList<>();
        SelectionStateImpl selection = new SelectionStateImpl();
        HistoryViewModel viewModel = new HistoryViewModel(
                request -> {
                    // The ids are copied into lists so the record shows them in bracket form,
                    // taken at the moment the delete runs.
                    deleted.add("measurements " + new ArrayList<>(request.getMeasurementIds()) + " notes " + new ArrayList<>(request.getNotes()));
                    return Completable.complete();
                },
                () -> Completable.fromAction(() -> deleted.add("all")),
                selection);
        List<Integer> counts = new ArrayList<>();
        viewModel.getCount().observeForever(counts::add);

        selection.toggleSelected(3);
        selection.toggleSelected(5);
        selection.toggleDeleted(9);
        selection.toggleSelected(5);
        // After these toggles measurements 3 and 4 and note 9 are marked, since 5 was toggled
        // twice, so the count is 3.
        selection.toggleSelected(4);
        assertEquals(Integer.valueOf(3), viewModel.getCount().getValue());

        // As the history screen does: delete, then clear the selection, which finishes the action mode
        viewModel.deleteSelected();
        viewModel.clearSelection();

        assertEquals(Integer.valueOf(0), viewModel.getCount().getValue());
        // One entry means only the first function ran, with the ids as they stood before
        // clearSelection.
        assertEquals(1, deleted.size());
        assertEquals("measurements [3, 4] notes [9]", deleted.get(0));
    }
}
