/*
 * Supplies the moisture information screen as one guided page, built by the inherited createPage
 * from an image, a title and a description.
 */
package com.zennotec.gaea.ui.measurementinfo;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.guidedprocess.GuidedPage;

import java.util.List;

public class MoistureInfoActivity extends MeasurementInfoActivity {

    @Override
    protected void addSteps(List<GuidedPage> steps) {
        steps.add(createPage(
            R.drawable.info_moisture,
            R.string.moisture_info_title,
            R.string.moisture_info_description));
    }

}
