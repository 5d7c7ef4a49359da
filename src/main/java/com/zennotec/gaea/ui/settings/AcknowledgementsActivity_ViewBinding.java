/*
 * Attaches three views from the acknowledgements layout to fields of the activity and detaches
 * them later. The constructor does the lookups, and unbind reverses them once.
 */
package com.zennotec.gaea.ui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class AcknowledgementsActivity_ViewBinding implements Unbinder {
    private AcknowledgementsActivity target;

    public AcknowledgementsActivity_ViewBinding(AcknowledgementsActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it. It fails at construction if
        // the id is absent or the view has another type.
        target._licenseTextView = Utils.findRequiredViewAsType(source, R.id.license_text, "field '_licenseTextView'", TextView.class);
        target._busyIndicator = Utils.findRequiredViewAsType(source, R.id.busy_indicator, "field '_busyIndicator'", ProgressBar.class);
        target._egg = Utils.findRequiredViewAsType(source, R.id.easter_egg, "field '_egg'", ImageView.class);
    }

    @Override
    public void unbind() {
        AcknowledgementsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._licenseTextView = null;
        target._busyIndicator = null;
        target._egg = null;
    }
}
