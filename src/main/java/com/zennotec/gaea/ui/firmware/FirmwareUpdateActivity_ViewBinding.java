/*
 * Fills FirmwareUpdateActivity's seven view fields from the given root view, requiring each id to
 * exist with the stated type (TextView, Button or ProgressBar); otherwise the lookup fails,
 * quoting the field text. unbind drops the link to the activity.
 */
package com.zennotec.gaea.ui.firmware;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class FirmwareUpdateActivity_ViewBinding implements Unbinder {
    private FirmwareUpdateActivity target;

    public FirmwareUpdateActivity_ViewBinding(FirmwareUpdateActivity target, View source) {
        this.target = target;

        target._title = Utils.findRequiredViewAsType(source, R.id.update_title, "field '_title'", TextView.class);
        target._startUpdateButton = Utils.findRequiredViewAsType(source, R.id.start_update, "field '_startUpdateButton'", Button.class);
        target._selectFileButton = Utils.findRequiredViewAsType(source, R.id.select_file, "field '_selectFileButton'", Button.class);
        target._retryButton = Utils.findRequiredViewAsType(source, R.id.retry_update, "field '_retryButton'", Button.class);
        target._okButton = Utils.findRequiredViewAsType(source, R.id.ok, "field '_okButton'", Button.class);
        target._updateProgress = Utils.findRequiredViewAsType(source, R.id.update_progress, "field '_updateProgress'", ProgressBar.class);
        target._statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field '_statusText'", TextView.class);
    }

    @Override
    public void unbind() {
        FirmwareUpdateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call hit the null check above and throw
        // IllegalStateException.
        this.target = null;
    }
}
