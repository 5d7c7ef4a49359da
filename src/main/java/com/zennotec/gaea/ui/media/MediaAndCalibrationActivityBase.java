/*
 * Shared base for screens that list media models and calibrations. onCreate injects dependencies,
 * binds the views, sets this activity as the adapter's click callbacks, shows the create button on
 * request and attaches the presenter. onResume then asks the presenter to load, and results come
 * back through the MediaListView methods here. Subclasses change behaviour only through the
 * protected flags, which they set in their constructors, and through onModelSelected. Rename and
 * delete requests open dialogs whose listeners receive this activity and the chosen item.
 */
package com.zennotec.gaea.ui.media;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import com.zennotec.gaea.R;
import com.zennotec.gaea.model.Calibration;
import com.zennotec.gaea.model.GaeaModel;
import com.zennotec.gaea.ui.calibration.CalibrationActivity;
import com.zennotec.gaea.ui.common.DialogBuilder;
import com.zennotec.gaea.ui.common.RenameDialog;

import java.util.List;

abstract class MediaAndCalibrationActivityBase extends AppCompatActivity
    implements MediaListView, MediaAdapter.ItemClickListener, MediaAdapter.ItemLongClickListener {

    RecyclerView _mediaList;
    FloatingActionButton _createButton;

    MediaListPresenter presenter;
    MediaAdapter adapter;

    /**
     * Set by subclass constructors before onCreate runs. showCreateButton is read once in
     * setupCreateButton and loadSelectable on every onResume; the other three are passed to
     * adapter.setModels each time models arrive.
     */
    protected boolean showCreateButton;
    protected boolean selectCustom;
    protected boolean customModels;
    protected boolean loadSelectable;
    protected boolean calibratableModels;

    //--------------------------------------------------------------------------

    @Override
    public void onModelSelected(GaeaModel model) {
        // nothing to do by default
    }

    //--------------------------------------------------------------------------
    // Rename/delete model/calibration

    private void showRenameDialog(String currentName, RenameDialog.RenameCallback callback) {
        // Both rename paths share one dialog title; only the current name and the callback differ.
        RenameDialog.create(this, R.string.media_rename_title, currentName, callback).show();
    }

    private String getDeleteMessage(Calibration calibration) {
        return getString(R.string.media_delete_confirm_message, calibration.name);
    }

    private String getDeleteMessage(GaeaModel model) {
        return getString(R.string.media_delete_confirm_message, model.getName());
    }

    @Override
    public void showRenameModel(GaeaModel model) {
        showRenameDialog(model.getName(), new RenameModelListener(this, model));
    }

    @Override
    public void confirmDeleteModel(GaeaModel model) {
        String message = getDeleteMessage(model);

        DialogBuilder builder = new DialogBuilder(this);
        // Not cancelable, so the dialog closes only through its buttons; the delete listener is
        // given the model itself, not its name.
        builder.setCancelable(false);

        builder.setMessage(message);
        builder.setPositiveButton(R.string.action_delete, new DeleteModelListener(this, model));

        builder.show();

    }

    @Override
    public void showRenameCalibration(Calibration calibration) {
        showRenameDialog(calibration.name, new RenameCalibrationListener(this, calibration));
    }

    @Override
    public void confirmDeleteCalibration(Calibration calibration) {
        String message = getDeleteMessage(calibration);

        DialogBuilder builder = new DialogBuilder(this);
        builder.setCancelable(false);

        builder.setMessage(message);
        builder.setPositiveButton(R.string.action_delete, new DeleteCalibrationListener(this, calibration));

        builder.show();
    }

    //--------------------------------------------------------------------------

    @Override
    public void showModels(List<GaeaModel> gaeaModels) {
        // The flags are read at call time, so values a subclass changes in onCreate apply to every
        // later delivery of models.
        adapter.setModels(gaeaModels, selectCustom, customModels, calibratableModels);
    }

    @Override
    public void showCalibrations(List<Calibration> calibrations) {
        adapter.setCalibrations(calibrations);
    }

    @Override
    public void openCalibration(Calibration calibration) {
        // Existing calibrations are opened for editing by id, while openNewCalibration starts the
        // same activity with no extras.
        startActivity(CalibrationActivity.editCalibration(this, calibration.id));
    }

    final void openNewCalibration() {
        startActivity(new Intent(this, CalibrationActivity.class));
    }

    private void setupCreateButton() {
        // When the flag is false, the button keeps whatever visibility the layout gives it and
        // gets no click listener.
        if (showCreateButton) {
            _createButton.setVisibility(View.VISIBLE);
            _createButton.setOnClickListener(new CreateButtonListener(this));
        }
    }

    private void setupMediaList() {
        _mediaList.setLayoutManager(new LinearLayoutManager(this));
        // This activity serves as both the click and the long-click listener for every row.
        adapter.setItemClickListener((MediaAdapter.ItemClickListener) this);
        adapter.setItemLongClickListener((MediaAdapter.ItemLongClickListener) this);
        _mediaList.setAdapter(adapter);
    }

    //--------------------------------------------------------------------------
    // Android

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and everything else, because presenter and adapter
        // are used below.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_media);
        ButterKnife.bind(this);

        // The list and button are configured before presenter.attach, so the adapter is already in
        // place when the presenter is attached.
        setupMediaList();
        setupCreateButton();

        presenter.attach(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate refreshes the list whenever the screen returns
        // to the foreground, for example after a calibration is edited in CalibrationActivity.
        presenter.load(loadSelectable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
        }

        // Always true, so unhandled items are consumed here; subclasses that add their own items
        // override this method.
        return true;
    }

}
