/*
 * Home screen for taking and reviewing device measurements, acting as the view of a
 * MeasurePresenter. The presenter is attached in onCreate, started in onResume with the device
 * from AppPreferences and stopped in onPause. It pushes state back through the MeasureView
 * methods: the measuring flag, the latest reading with its media name, the configured model and
 * messages. Button taps go to listener classes that receive this fragment. Delete asks for
 * confirmation first, and configure navigates through the host activity when it is a Navigator.
 */
package com.zennotec.gaea.ui.measure;

import android.support.transition.TransitionManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import com.zennotec.gaea.d.ValueFormat;
import com.zennotec.gaea.g.DeviceRepository;
import com.zennotec.gaea.j.MeasurementUnits;
import com.zennotec.gaea.model.DeviceReading;
import com.zennotec.gaea.model.GaeaModel;
import com.zennotec.gaea.p.FragmentNavigationEntry;
import com.zennotec.gaea.p.NavigationEntry;
import com.zennotec.gaea.p.Navigator;
import com.zennotec.gaea.p.StatusBarUtil;
import com.zennotec.gaea.q.AppPreferences;
import com.zennotec.gaea.q.DateFormatter;
import com.zennotec.gaea.q.Environment;
import com.zennotec.gaea.ui.common.CircularImageView;
import com.zennotec.gaea.ui.common.CurrentMediaButton;
import com.zennotec.gaea.ui.common.DialogBuilder;
import com.zennotec.gaea.ui.common.MeasurementView;

import java.util.Locale;

public class MeasureFragment extends Fragment
        implements MeasureView {

    /**
     * Static entry tying this fragment class to the view_home id, with the same title string
     * passed for both title arguments.
     */
    public static NavigationEntry homeNavigationEntry = new FragmentNavigationEntry(
            MeasureFragment.class,
            R.id.view_home,
            R.string.view_home_title,
            R.string.view_home_title,
            true,
            true,
            true,
            true,
            false);

    protected MeasurePresenter presenter;

    protected DateFormatter dateFormatter;

    protected MeasurementUnits scaleProvider;

    protected ValueFormat valueFormatter;

    /**
     * Supplies the device passed to presenter.start on each resume.
     */
    protected AppPreferences deviceInfo;

    protected DeviceRepository deviceRepository;

    /**
     * Passed to the measurement view on resume, and decides whether the reading counter is shown.
     */
    protected Environment environmentData;

    protected TextView _timestamp;

    protected TextView _readingId;

    protected MeasurementView _measurementView;

    protected ImageButton _deleteReadingButton;

    protected CurrentMediaButton _configureButton;

    protected ViewGroup _measurementButtonContainer;

    protected CircularImageView _takeMeasurementButton;

    protected ProgressBar _measuringProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        // The presenter is attached before the views exist; it only starts in onResume, after
        // onCreateView has bound them.
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_measure, container, false);
        ButterKnife.bind(this, view);

        // Set up click listeners
        _deleteReadingButton.setOnClickListener(new DeleteReadingClickListener(this));
        _configureButton.setOnClickListener(new ConfigureClickListener(this));
        _takeMeasurementButton.setOnClickListener(new TakeMeasurementClickListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting on every resume reads the current device each time, so a change made while
        // paused is picked up.
        presenter.start(deviceInfo.getDevice());
        _measurementView.setEnvironment(environmentData);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }


    // ----------------------------------------------------------------------------
    // MeasureView interface
    // ----------------------------------------------------------------------------


    @Override
    public void setMeasuring(boolean measuring) {
        // Disabling the button stops it from taking clicks while the transition hides it.
        _takeMeasurementButton.setEnabled(!measuring);

        android.support.transition.AutoTransition transition = new android.support.transition.AutoTransition();
        // The delayed transition must begin before the visibility changes so that the swap between
        // button and progress bar is animated.
        TransitionManager.beginDelayedTransition(_measurementButtonContainer, transition);
        if (measuring) {
            _takeMeasurementButton.setVisibility(View.GONE);
            _measuringProgress.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), R.string.measurement_triggered_measuring,
                    Toast.LENGTH_SHORT).show();
        } else {
            _measuringProgress.setVisibility(View.GONE);
            _takeMeasurementButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showReading(DeviceReading reading, String mediaName) {
        _measurementView.setReading(reading, valueFormatter, scaleProvider);
        showTimestamp(reading, mediaName);
        showReadingId(reading);
    }

    @Override
    public void showConfiguredModel(GaeaModel model) {
        // A null model yields an empty name instead of a NullPointerException.
        String configuredModel = model != null ? model.getName() : "";
        // A configured model named N shows the configure_button string formatted with N, and an
        // unconfigured one shows the bare name; configuredModel is empty for null either way.
        String buttonText =
                !GaeaModel.isUnconfigured(model) ?
                        getString(R.string.configure_button, configuredModel) :
                        configuredModel;
        _configureButton.setText(buttonText);
        // The button's valid state follows the same unconfigured check as its text.
        _configureButton.setValid(!GaeaModel.isUnconfigured(model));
    }

    @Override
    public void showDeleteSuccess(DeviceReading reading) {
        StatusBarUtil.showMessage(getContext(), getString(R.string.delete_reading_success));
    }

    @Override
    public void showErrorMessage(int titleId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(titleId);
        builder.show();
    }

    private void showTimestamp(DeviceReading reading, String mediaName) {

        String formattedDate = dateFormatter.format(reading.timestamp, false);
        // The formatted date and the media name fill the two placeholders of
        // measurement_timestamp_and_media.
        String labelText = getString(R.string.measurement_timestamp_and_media, formattedDate, mediaName);
        _timestamp.setText(labelText);
    }

    private void showReadingId(DeviceReading reading) {
        // The label is only touched when the environment is enabled; otherwise its visibility
        // stays as the layout set it.
        if (environmentData.isEnabled()) {
            _readingId.setVisibility(View.VISIBLE);
            // Formatting uses the default locale, and %d needs reading.id to be an integer type.
            _readingId.setText(String.format(Locale.getDefault(), "Counter: %d", reading.id));
        }
    }

    // ----------------------------------------------------------------------------
    // Actions
    // ----------------------------------------------------------------------------

    final void showDeleteConfirmation() {
        DialogBuilder builder = new DialogBuilder(getContext());
        builder.setMessage(R.string.confirm_delete_reading_message);
        // The positive button's listener receives this fragment to act on the confirmation.
        builder.setPositiveButton(R.string.action_delete, new DeleteConfirmListener(this));
        builder.show();
    }

    final void openDeviceConfiguration() {
        FragmentActivity activity = getActivity();
        // getActivity is null when the fragment is detached, and instanceof is false for null, so
        // a detached fragment or a non-Navigator host does nothing.
        if (activity instanceof Navigator) {
            ((Navigator) activity).navigateTo(R.id.view_device_configuration);
        }
    }

}
