/*
 * Shows one stored device reading. onCreate reads the reading id from the launching intent, binds
 * the layout's views and hands the id to the presenter. The MeasurementDetailView setters are the
 * presenter's way back in: each forwards its arguments to one bound view, and the media and device
 * names are wrapped in format strings. The delete item in the action bar only opens a confirmation
 * dialog, whose DeleteConfirmListener receives this activity.
 */
package com.zennotec.gaea.ui.measurementdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;

import dagger.android.AndroidInjection;

import com.zennotec.gaea.R;
import com.zennotec.gaea.environment.Environment;
import com.zennotec.gaea.formatting.ValueFormat;
import com.zennotec.gaea.model.DeviceReading;
import com.zennotec.gaea.model.SensorType;
import com.zennotec.gaea.ui.common.DialogBuilder;
import com.zennotec.gaea.ui.common.MeasurementRangeView;
import com.zennotec.gaea.ui.common.MeasurementView;
import com.zennotec.gaea.units.MeasurementUnits;

public class MeasurementDetailActivity extends AppCompatActivity implements MeasurementDetailView {

    /**
     * Builds the launch intent. The id is stored under the same extra key that getReadingId reads,
     * so the two string literals must stay identical.
     */
    static public Intent newIntent(Context context, long readingId) {
        Intent intent = new Intent(context, MeasurementDetailActivity.class);
        intent.putExtra("EXTRA_PARAM_READING_ID", readingId);
        return intent;
    }

    /**
     * The view fields are protected, not private, so MeasurementDetailActivity_ViewBinding in the
     * same package can assign and clear them.
     */
    protected TextView _timestampView;
    protected TextView _mediaNameView;
    protected TextView _deviceNameView;

    protected MeasurementView _measurementView;

    protected MeasurementRangeView _conductivityRangeView;
    protected MeasurementRangeView _moistureRangeView;

    /**
     * Neither presenter nor environment is assigned in this class; onCreate reads them only after
     * AndroidInjection.inject has run.
     */
    protected MeasurementDetailPresenter presenter;
    protected Environment environment;


    private void showDeleteConfirmation() {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setMessage(R.string.confirm_delete_reading_message);
        builder.setPositiveButton(R.string.action_delete, new DeleteConfirmListener(this));
        builder.show();
    }

    /**
     * Returns -1 when the activity has no intent or the intent lacks the extra, and that -1
     * reaches the presenter unchanged. For example, newIntent(ctx, 42) yields 42, while a launch
     * without the extra yields -1.
     */
    private long getReadingId() {
        long result = -1;

        Intent intent = getIntent();
        if (intent != null) {
            result = intent.getLongExtra("EXTRA_PARAM_READING_ID", -1);
        }

        return result;
    }

    @Override
    public void setConductivityRange(double conductivity, double temperature, ValueFormat valueFormat, MeasurementUnits measurementUnits) {
        // Both range views share setRange. The SensorType argument is what separates this
        // conductivity call, whose second value is a temperature, from the moisture call with its
        // wet and dry values.
        _conductivityRangeView.setRange(conductivity, temperature, SensorType.CONDUCTIVITY, valueFormat, measurementUnits);
    }

    @Override
    public void setReading(DeviceReading reading, ValueFormat conductivityFormatter, MeasurementUnits measurementUnits) {
        _measurementView.setReading(reading, conductivityFormatter, measurementUnits);
    }

    @Override
    public void setDeviceName(String deviceName) {
        // getString fills the placeholder of measurement_device_format with the raw name, so the
        // label wording comes from the resource and not from the presenter.
        String formattedName = getString(R.string.measurement_device_format, deviceName);
        _deviceNameView.setText(formattedName);
    }

    @Override
    public void setMoistureRange(double wet, double dry, ValueFormat valueFormat, MeasurementUnits measurementUnits) {
        _moistureRangeView.setRange(wet, dry, SensorType.MOISTURE, valueFormat, measurementUnits);
    }

    @Override
    public void setMediaName(String mediaName) {
        String formattedName = getString(R.string.measurement_media_format, mediaName);
        _mediaNameView.setText(formattedName);
    }

    @Override
    public void setTimestamp(String timestampText) {
        _timestampView.setText(timestampText);
    }


    //--------------------------------------------------------------------------
    // Android

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that presenter and environment are in place before any later
        // step here uses them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_measurement_detail);
        // Binding must follow setContentView because it fills the view fields through
        // MeasurementDetailActivity_ViewBinding, whose lookups fail if a required id is absent
        // from the inflated layout.
        ButterKnife.bind(this);

        long readingId = getReadingId();

        // The measurement view gets its environment before presenter.attach, so it is already
        // configured if setReading is called during attach.
        _measurementView.setEnvironment(environment);
        presenter.attach(this, readingId);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.measurement_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }

            case R.id.action_delete: {
                showDeleteConfirmation();
                break;
            }
        }

        // Returns true for every item, including ids not handled above, so no selection falls
        // through to the superclass.
        return true;
    }

}
