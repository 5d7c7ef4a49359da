/*
 * Turns a subclass's measurement info pages into a guided process. createPageItems hands a fresh
 * list to addSteps for the subclass to fill, and finishing the process closes the activity.
 */
package com.zennotec.gaea.ui.measurementinfo;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.guidedprocess.GuidedPage;
import com.zennotec.gaea.ui.guidedprocess.GuidedProcessActivity;

import java.util.ArrayList;
import java.util.List;

/** An information screen about one measurement: the pages its subclass adds, closed on the last. */
public abstract class MeasurementInfoActivity extends GuidedProcessActivity {

    protected abstract void addSteps(List<GuidedPage> steps);

    protected GuidedPage createPage(int imageRes, int titleRes, int descriptionRes) {
        // Every page made here shares the guided process background colour, resolved when the page
        // is created.
        return new GuidedPage(imageRes, titleRes, descriptionRes, resolveColor(R.color.guided_process_background));
    }

    @Override
    protected List<GuidedPage> createPageItems() {
        List<GuidedPage> steps = new ArrayList<>();
        addSteps(steps);
        return steps;
    }

    @Override
    protected void onFinish() {
        finish();
    }
}
