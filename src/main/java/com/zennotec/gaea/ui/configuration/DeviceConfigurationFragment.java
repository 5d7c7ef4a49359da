/*
 * Shows the active device's settings (name, growing media, and minimum and maximum conductivity
 * and moisture) and forwards every user action to an injected presenter, which answers through the
 * DeviceConfigurationView methods. Four ValuePicker holders cache each picker's options, unit
 * label, current value and listener; the configure methods fill them and the set methods keep the
 * value in step with the range views, so a later tap opens a dialog preselected at the current
 * value. Dagger injects before creation, views are bound and the presenter attached in
 * onCreateView, and one poller is created in onStart, paused and resumed with the presenter, and
 * stopped in onDestroy.
 */
package com.zennotec.gaea.ui.configuration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import javax.inject.Inject;

import com.zennotec.gaea.R;
import com.zennotec.gaea.format.ValueFormat;
import com.zennotec.gaea.units.MeasurementUnits;
import com.zennotec.gaea.model.GaeaModel;
import com.zennotec.gaea.model.SensorType;
import com.zennotec.gaea.navigation.FragmentNavigationEntry;
import com.zennotec.gaea.navigation.NavigationEntry;
import com.zennotec.gaea.ui.common.ConfigurationRangeView;
import com.zennotec.gaea.ui.common.CurrentMediaButton;
import com.zennotec.gaea.ui.common.PickerDialog;
import com.zennotec.gaea.ui.common.RenameDialog;
import com.zennotec.gaea.ui.common.ValuePickerDialog;
import com.zennotec.gaea.ui.media.SelectMediaActivity;

import java.util.List;

public class DeviceConfigurationFragment extends android.support.v4.app.Fragment implements DeviceConfigurationView, ConfigurationRangeView.RangeClickListener {

    public static NavigationEntry info = new FragmentNavigationEntry(DeviceConfigurationFragment.class, R.id.view_device_configuration,
            R.string.view_device_configuration_title, R.string.view_device_configuration_title,
            true, false, false, true, false);

    /**
     * Holds what one picker dialog needs; only the title and message are fixed at construction,
     * while label, values, value and listener stay unset until the matching configure method runs.
     */
    class ValuePicker {

        String label;
        List<ValueOption> values;
        int titleRes;
        int messageRes;
        double value;
        PickerDialog.ValueChangeListener changeListener;

        ValuePicker(int titleRes, int messageRes) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }
    }

    ValuePicker minConductivityPicker =
            new ValuePicker(R.string.minimum_ec_picker_title, R.string.minimum_ec_picker_message);
    ValuePicker maxConductivityPicker =
            new ValuePicker(R.string.maximum_ec_picker_title, R.string.maximum_ec_picker_message);
    ValuePicker minMoisturePicker =
            new ValuePicker(R.string.minimum_mc_picker_title, R.string.minimum_mc_picker_message);
    ValuePicker maxMoisturePicker =
            new ValuePicker(R.string.maximum_mc_picker_title, R.string.maximum_mc_picker_message);

    /**
     * Created at most once, in the first onStart, and kept across later stop and start cycles
     * until onDestroy stops it.
     */
    Poller poller;

    protected TextView _deviceName;

    protected Button _renameButton;

    protected CurrentMediaButton _mediaSelector;

    protected ImageButton _mediaInfoButton;

    protected ConfigurationRangeView _conductivityRange;

    protected ConfigurationRangeView _moistureRange;

    protected ViewGroup _sendButtonContainer;

    protected Button _sendButton;

    @Inject
    protected DeviceConfigurationPresenter presenter;

    /**
     * Linear search by exact double equality, returning 0 when nothing matches, so the dialog
     * falls back to the first option. Example: options 0.5, 1.0, 1.5 with value 1.0 gives index 1;
     * value 1.2 gives 0. The list must already have been set by a configure method.
     */
    private int indexOfValue(List<ValueOption> values, double value) {
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getValue() == value) {
                return i;
            }
        }
        return 0;
    }

    private void setVisible(View view, boolean isVisible) {
        // INVISIBLE rather than GONE, so the view keeps its space in the layout.
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void runOnUi(Runnable runnable) {
        // getActivity returns null while the fragment is detached; in that case the runnable is
        // dropped, not queued.
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    // Lifecycle events
    // ----------------------------------------------------------------------


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the presenter field is filled before any
        // lifecycle code that uses it.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps a single poller alive when onStart runs again after the fragment
        // returns to the foreground.
        if (poller == null) {
            poller = new Poller(getContext(), new PollingCallback(this));
            poller.start();
        }
    }

    @Override
    public void onDestroy() {

        // Guarded because the fragment can be destroyed without onStart ever having created the
        // poller.
        if (poller != null) {
            poller.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        super.onPause();

        if (poller != null) {
            poller.pause();
        }

        // The poller is paused first, then the presenter; onResume restores them in the same
        // order.
        presenter.pause();

    }

    @Override
    public void onResume() {

        super.onResume();

        if (poller != null) {
            poller.resume();
        }

        presenter.resume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_device_configuration, container, false);
        // Binding fills the underscore view fields; it must come before setView and the setup
        // methods, which dereference those fields.
        ButterKnife.bind(this, view);

        // The presenter gets its view before any listener is wired, so early calls from the
        // presenter reach this fragment.
        presenter.setView(this);

        setupSendButton();
        setupRenameButton();
        setupMediaInfoButton();
        setupRangeListeners();

        return view;
    }

    // User interface interaction
    // ----------------------------------------------------------------------

    protected class RenameListener implements RenameDialog.Callback {

        @Override
        public void cancel() {
        }

        @Override
        public void rename(String newName) {
            // Only a confirmed name goes to the presenter; cancel does nothing.
            presenter.renameActiveDevice(newName);
        }
    }

    protected class RenameClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.showRenameDialog();
        }
    }

    private void openInfo(int type) {
        // The integer goes unchanged to ConfigurationInfoActivity, where it selects which pages
        // are shown.
        startActivity(ConfigurationInfoActivity.createIntent(getContext(), type));
    }

    protected class MediaInfoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            openInfo(1);
        }
    }

    protected class MediaSelectClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent intent = SelectMediaActivity.createIntent(getContext());
            // Request code 301 must match the check in onActivityResult, or the chosen media is
            // never delivered to the presenter.
            startActivityForResult(intent, 301);
        }
    }

    protected class MinConductivityChangeListener implements PickerDialog.ValueChangeListener {

        @Override
        public void onChange(double value) {
            presenter.minConductivityChanged(value);
        }
    }

    protected class MaxConductivityChangeListener implements PickerDialog.ValueChangeListener {

        @Override
        public void onChange(double value) {
            presenter.maxConductivityChanged(value);
        }
    }

    protected class MinMoistureChangeListener implements PickerDialog.ValueChangeListener {

        @Override
        public void onChange(double value) {
            presenter.minMoistureChanged(value);
        }
    }

    protected class MaxMoistureChangeListener implements PickerDialog.ValueChangeListener {

        @Override
        public void onChange(double value) {
            presenter.maxMoistureChanged(value);
        }
    }

    protected class SendClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            presenter.showSendConfirm();
        }
    }

    private class PollingCallback implements Poller.Callback {

        private PollingCallback(DeviceConfigurationFragment fragment) {
        }

        @Override
        public void onError(BleError error) {
        }

        @Override
        public void onNotify(String result) {
        }
    }

    protected class HideProgressRunnable implements Runnable {
        public HideProgressRunnable(DeviceConfigurationFragment deviceConfigurationFragment) {
        }

        @Override
        public void run() {
        }
    }

    protected class ShowMessageRunnable implements Runnable {
        public ShowMessageRunnable(DeviceConfigurationFragment deviceConfigurationFragment, int messageId, Object[] args) {
        }

        @Override
        public void run() {
        }
    }

    protected class ShowTextRunnable implements Runnable {
        public ShowTextRunnable(DeviceConfigurationFragment deviceConfigurationFragment, String result) {
        }

        @Override
        public void run() {
        }
    }

    protected class SetBusyRunnable implements Runnable {
        public SetBusyRunnable(DeviceConfigurationFragment deviceConfigurationFragment, boolean isBusy) {
        }

        @Override
        public void run() {
        }
    }

    private void setupSendButton() {

        _sendButton.setOnClickListener(new SendClickListener());
    }

    private void setupRenameButton() {
        _renameButton.setOnClickListener(new RenameClickListener());
    }

    private void setupMediaInfoButton() {

        _mediaInfoButton.setOnClickListener(new MediaInfoClickListener());
    }

    private void setupRangeListeners() {

        _conductivityRange.setClickListener(this);
        _moistureRange.setClickListener(this);
    }

    private void showPicker(ValuePicker picker) {

        ValuePickerDialog dialog = new ValuePickerDialog(getContext());

        dialog.setLabel(picker.label);
        dialog.setTitle(picker.titleRes);
        dialog.setMessage(picker.messageRes);
        dialog.setValues(picker.values);
        dialog.setSelectedIndex(indexOfValue(picker.values, picker.value));
        dialog.setValueChangeListener(picker.changeListener);

        dialog.show();
    }

    // ConfigurationRangeView.RangeClickListener
    // ----------------------------------------------------------------------

    @Override
    public void onInfoClick(ConfigurationRangeView range) {
        // Compared by reference: the conductivity view opens type 2 (nutrient pages), and any
        // other range, including the moisture view, opens type 3.
        openInfo((range == _conductivityRange) ? 2 : 3);
    }

    @Override
    public void onMinClick(ConfigurationRangeView range) {
        // Any range that is not the conductivity view is treated as the moisture range; onMaxClick
        // follows the same rule.
        showPicker((range == _conductivityRange) ? minConductivityPicker : minMoisturePicker);
    }

    @Override
    public void onMaxClick(ConfigurationRangeView range) {
        showPicker((range == _conductivityRange) ? maxConductivityPicker : maxMoisturePicker);
    }

    // DeviceConfigurationView
    // ----------------------------------------------------------------------

    @Override
    public void setBusy(boolean busy) {
        // Presenter callbacks are wrapped in runnables and posted through runOnUi, so they run on
        // the main thread and are skipped while detached.
        runOnUi(new SetBusyRunnable(this, busy));
    }

    @Override
    public void showText(String text) {
        runOnUi(new ShowTextRunnable(this, text));
    }

    @Override
    public void showMessage(int messageId, Object... params) {
        runOnUi(new ShowMessageRunnable(this, messageId, params));
    }

    @Override
    public void hideProgress(int delayMs) {
        runOnUi(new HideProgressRunnable(this));
    }

    @Override
    public void showRenameDialog(String name) {

        // RenameListener forwards the entered name back to the presenter through
        // renameActiveDevice.
        RenameDialog dialog = RenameDialog.create(getContext(), R.string.device_rename_title, name, new RenameListener());

        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request 301 is handled here; a cancelled selection or any
        // other request goes to the superclass.
        if (requestCode == 301 && resultCode == Activity.RESULT_OK) {

            int modelId = SelectMediaActivity.getSelectedModelId(data);

            // The presenter answers a new model choice by calling updateMedia with the refreshed
            // list.
            presenter.selectModel(modelId);

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void updateMedia(List<GaeaModel> models, int currentIndex, boolean isValid) {
        // currentIndex must be a valid index into models, or get throws; the click listener is
        // attached again on every update.
        _mediaSelector.setValid(isValid);
        _mediaSelector.setText(models.get(currentIndex).getName());
        _mediaSelector.setOnClickListener(new MediaSelectClickListener());
    }

    @Override
    public void setSendEnabled(boolean available) {
    }

    @Override
    public void configureMinConductivity(List<ValueOption> values, double value,
                                         ValueFormat targetValueFormat, MeasurementUnits units) {
        // Each configure method stores the options, uses the unit symbol for the sensor as the
        // dialog label, attaches a listener that reports changes to the presenter, and then
        // delegates to the matching set method for the value and display.
        minConductivityPicker.values = values;
        minConductivityPicker.label = units.getUnit(SensorType.CONDUCTIVITY).getSymbol();
        minConductivityPicker.changeListener = new MinConductivityChangeListener();
        setMinConductivity(value, targetValueFormat, units);
    }

    @Override
    public void configureMaxConductivity(List<ValueOption> values, double value,
                                         ValueFormat targetValueFormat, MeasurementUnits units) {

        maxConductivityPicker.values = values;
        maxConductivityPicker.label = units.getUnit(SensorType.CONDUCTIVITY).getSymbol();
        maxConductivityPicker.changeListener = new MaxConductivityChangeListener();

        setMaxConductivity(value, targetValueFormat, units);
    }

    @Override
    public void configureMinMoisture(List<ValueOption> values, double value,
                                     ValueFormat targetValueFormat, MeasurementUnits units) {

        minMoisturePicker.values = values;
        minMoisturePicker.label = units.getUnit(SensorType.MOISTURE).getSymbol();
        minMoisturePicker.changeListener = new MinMoistureChangeListener();

        setMinMoisture(value, targetValueFormat, units);
    }

    @Override
    public void configureMaxMoisture(List<ValueOption> values, double value,
                                     ValueFormat targetValueFormat, MeasurementUnits units) {
        maxMoisturePicker.values = values;
        maxMoisturePicker.label = units.getUnit(SensorType.MOISTURE).getSymbol();
        maxMoisturePicker.changeListener = new MaxMoistureChangeListener();

        setMaxMoisture(value, targetValueFormat, units);
    }

    @Override
    public void setMinConductivity(double value, ValueFormat targetValueFormat, MeasurementUnits units) {
        // The picker value is updated together with the range view, so the next dialog preselects
        // the value the presenter last set.
        minConductivityPicker.value = value;
        _conductivityRange.setMinValue(value, SensorType.CONDUCTIVITY, targetValueFormat, units);
    }

    @Override
    public void setMaxConductivity(double value, ValueFormat targetValueFormat, MeasurementUnits units) {
        maxConductivityPicker.value = value;
        _conductivityRange.setMaxValue(value, SensorType.CONDUCTIVITY, targetValueFormat, units);
    }

    @Override
    public void setMinMoisture(double value, ValueFormat targetValueFormat, MeasurementUnits units) {
        minMoisturePicker.value = value;
        _moistureRange.setMinValue(value, SensorType.MOISTURE, targetValueFormat, units);
    }

    @Override
    public void setMaxMoisture(double value, ValueFormat targetValueFormat, MeasurementUnits units) {
        maxMoisturePicker.value = value;
        _moistureRange.setMaxValue(value, SensorType.MOISTURE, targetValueFormat, units);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Preserve the presenter state
        presenter.saveState(outState);

        // The presenter writes its state into the same bundle before the superclass saves the
        // fragment's own state.
        super.onSaveInstanceState(outState);
    }
}
