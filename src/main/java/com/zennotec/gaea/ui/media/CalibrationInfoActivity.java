/*
 * Shows the calibration walkthrough pages from CalibrationSteps as a guided process, and simply
 * closes the screen when the user finishes it.
 */
package com.zennotec.gaea.ui.media;

import com.zennotec.gaea.ui.calibration.CalibrationSteps;
import com.zennotec.gaea.ui.guidedprocess.GuidedPage;
import com.zennotec.gaea.ui.guidedprocess.GuidedProcessActivity;

import java.util.List;

public class CalibrationInfoActivity extends GuidedProcessActivity {

    @Override
    protected void onFinish() {
        finish();
    }

    @Override
    protected List<GuidedPage> createPageItems() {
        return CalibrationSteps.createPages(this);
    }


}
