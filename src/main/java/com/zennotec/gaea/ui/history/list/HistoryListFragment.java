/*
 * Shows a list of device readings and notes through HistoryListAdapter and opens a detail or edit
 * screen when an item is tapped. Readings and notes arrive through the HistoryListView methods and
 * are cached, then pushed to the adapter only while the fragment is added. Once suppressUpdatesNow
 * sets suppressUpdates, reading pushes and setLoading stop and notes are always passed through.
 * Results from the opened screens are matched by request code, and specific result codes show a
 * message after a short delay.
 */
package com.zennotec.gaea.ui.history.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import com.zennotec.gaea.data.provider.NoteProvider;
import com.zennotec.gaea.data.provider.StepProvider;
import com.zennotec.gaea.model.DeviceReading;
import com.zennotec.gaea.model.Note;
import com.zennotec.gaea.model.SensorType;
import com.zennotec.gaea.preferences.AppPreferences;
import com.zennotec.gaea.task.TaskRunner;
import com.zennotec.gaea.ui.measurementdetail.MeasurementDetailActivity;
import com.zennotec.gaea.ui.note.EditNoteActivity;

import java.util.List;

public class HistoryListFragment extends android.support.v4.app.Fragment implements HistoryListView, HistoryListAdapter.Listener {

    /**
     * Request codes that tell a return from the measurement detail screen apart from a return from
     * note editing.
     */
    private static final int REQUEST_CODE_READING = 201;
    private static final int REQUEST_CODE_NOTE = 202;

    /**
     * Once true, nothing here sets it back to false.
     */
    private boolean suppressUpdates;
    /**
     * Driven by setLoading; when this or suppressUpdates is true the cached notes go to the
     * adapter, otherwise null is passed.
     */
    private boolean notesVisible;

    /**
     * Latest data is kept so onResume can push it again; both lists are cleared in onDestroyView.
     */
    private List<DeviceReading> readings;
    private List<Note> notes;

    protected AppPreferences sensorRepository;
    protected RecyclerView _historyList;
    protected HistoryListAdapter adapter;
    protected TaskRunner taskRunner;
    protected StepProvider readingsLoader;
    protected NoteProvider notesLoader;

    private SensorType sensorType = null;

    private void showDelayedMessage(int messageResId) {
        // The message runs on a Handler 200 ms later rather than immediately.
        new Handler().postDelayed(
                new DelayedMessageRunnable(this, messageResId),
                200);
    }

    private void onNoteResult(int resultCode) {
        // Only result code 90 shows the note-deleted message; every other result is ignored.
        if (resultCode == 90) {
            showDelayedMessage(R.string.delete_note_success);
        }
    }

    private void onReadingResult(int resultCode) {
        // Only result code 99 shows the reading-deleted message.
        if (resultCode == 99) {
            showDelayedMessage(R.string.delete_reading_success);
        }
    }

    private void setupList() {
        android.support.v4.app.FragmentActivity activity = getActivity();
        // The adapter is given the host activity only when it is an AppCompatActivity.
        if (activity instanceof android.support.v7.app.AppCompatActivity) {
            adapter.setActivity((android.support.v7.app.AppCompatActivity) activity);
        }
        // setSensorType reaches the adapter only if it is called before the view is created; a
        // later call just updates the field.
        if (sensorType != null) {
            adapter.setSensorType(sensorType);
        }
        _historyList.setLayoutManager(new LinearLayoutManager(getContext()));
        _historyList.setAdapter(adapter);

        adapter.setListener(this);
    }

    private void updateNotes() {
        if (isAdded()) {
            // For example, with notesVisible false and suppressUpdates false, the adapter receives
            // null.
            adapter.showNotes(notesVisible || suppressUpdates ? notes : null);
        }
    }

    private void updateReadings() {
        // readings is null until the first showReadings, and then nothing is pushed.
        if (isAdded() && readings != null && !suppressUpdates) {
            adapter.showReadings(readings);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the caches means a recreated view shows data only after fresh showReadings and
        // showNotes calls.
        readings = null;
        notes = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pushes whatever was cached while the fragment was not resumed.
        updateReadings();
        updateNotes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_list, container, false);
        ButterKnife.bind(this, view);
        setupList();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_READING) {
            onReadingResult(resultCode);
        } else if (requestCode == REQUEST_CODE_NOTE) {
            onNoteResult(resultCode);
        } else {
            // Request codes other than these two go to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // region HistoryListAdapter.Listener

    @Override
    public void onReadingClick(DeviceReading reading) {
        Intent i = MeasurementDetailActivity.newIntent(getActivity(), reading.id);
        startActivityForResult(i, REQUEST_CODE_READING);
    }

    @Override
    public void onNoteClick(Note note) {
        Intent i = EditNoteActivity.createIntent(getActivity(), note.getId());
        startActivityForResult(i, REQUEST_CODE_NOTE);
    }

    // endregion HistoryListAdapter.Listener

    public void setSensorType(SensorType sensorType) {
        this.sensorType = sensorType;
    }

    // region HistoryListView

    @Override
    public void showNotes(List<Note> notes) {
        this.notes = notes;
        updateNotes();

    }

    @Override
    public void deleteItems(List<Long> readingIds, List<Long> noteIds) {
        taskRunner.execute(new DeleteItemsRunnable(this, readingIds, noteIds));
    }

    @Override
    public void setLoading(boolean loading) {
        if (suppressUpdates) {
            // After suppression, loading changes no longer affect note visibility.
            return;
        }
        notesVisible = loading;
        updateNotes();
    }

    @Override
    public void showReadings(List<DeviceReading> readings) {
        this.readings = readings;
        updateReadings();
    }

    // endregion HistoryListView

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are ready for the rest of
        // the lifecycle.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isLoading() {
        // Reports suppressUpdates, not notesVisible.
        return suppressUpdates;
    }

    @Override
    public void refresh() {
        // Does nothing while adapter is null; otherwise the refresh runs 100 ms later on the task
        // runner.
        if (adapter != null) {
            taskRunner.executeDelayed(new RefreshRunnable(this), 100);
        }
    }

    @Override
    public void reload() {
        taskRunner.execute(new ReloadRunnable(this));
    }

    public void suppressUpdatesNow() {
        suppressUpdates = true;
        notesVisible = true;
    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // The framework passes true when the fragment becomes hidden, so refresh runs when it is
        // shown again.
        if (!visible) {
            refresh();
        }
    }
}
