/*
 * Shows the new-firmware notice as a guided process: createPageItems builds one page with an
 * image, a title, a description and the shared guided-process background colour, and finishing the
 * process closes the activity.
 */
package com.zennotec.gaea.ui.firmware;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.guidedprocess.GuidedPage;
import com.zennotec.gaea.ui.guidedprocess.GuidedProcessActivity;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpdateInfoActivity extends GuidedProcessActivity {
    private GuidedPage createPage(int imageId, int titleId, int descriptionId, int next) {
        return new GuidedPage(imageId, titleId, descriptionId,
                resolveColor(R.color.guided_process_background));
    }

    private void addPages(List<GuidedPage> pages) {
        pages.add(createPage(R.drawable.onboarding_4,
                R.string.new_firmware_title_1,
                R.string.new_firmware_description_1, 2));
    }

    @Override
    protected void onFinish() {
        // Returns to whichever screen opened this notice.
        finish();
    }

    @Override
    protected List<GuidedPage> createPageItems() {
        List<GuidedPage> pages = new ArrayList<>();

        addPages(pages);

        return pages;
    }
}
