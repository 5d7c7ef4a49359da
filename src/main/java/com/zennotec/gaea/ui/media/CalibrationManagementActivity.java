/*
 * Lists the user's custom calibrations for management rather than for picking. The constructor
 * sets the base class flags, and the base class builds the list and the create button. This class
 * adds a subheader and an info menu item that opens CalibrationInfoActivity.
 */
package com.zennotec.gaea.ui.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.zennotec.gaea.R;

public class CalibrationManagementActivity extends MediaAndCalibrationActivityBase {

    public CalibrationManagementActivity() {
        // The flags are set in the constructor because the base onCreate and onResume read them;
        // loadSelectable false is the value presenter.load receives on each resume.
        customModels = true;

        showCreateButton = true;
        loadSelectable = false;
    }

    private void openCalibrationInfo() {
        Intent intent = new Intent(this, CalibrationInfoActivity.class);
        startActivity(intent);
    }

    //--------------------------------------------------------------------------
    // Android

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which point the base class has already attached the
        // adapter to the list.
        adapter.setSubheader(R.string.calibration_custom_subheader);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.calibration_management, menu);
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

            case R.id.action_info: {
                openCalibrationInfo();
                break;
            }
        }

        // Always true, so any menu item not handled above is consumed without action.
        return true;
    }

}
