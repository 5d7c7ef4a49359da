/*
 * Attaches the status screen's root group, connection text and battery view to the fragment's
 * fields. It clears them on unbind so the fragment stops holding its views.
 */
package com.zennotec.gaea.ui.status;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.BatteryLevelView;

public class DeviceStatusFragment_ViewBinding implements Unbinder {
    private DeviceStatusFragment target;

    public DeviceStatusFragment_ViewBinding(DeviceStatusFragment target, View source) {
        this.target = target;

        // Lookups fail immediately if an id is missing or the view has another type.
        target._rootView = Utils.findRequiredViewAsType(source, R.id.device_status_root, "field '_rootView'", ViewGroup.class);
        target._connectionStatus = Utils.findRequiredViewAsType(source, R.id.connection_status, "field '_connectionStatus'", TextView.class);
        target._batteryLevel = Utils.findRequiredViewAsType(source, R.id.device_battery_level, "field '_batteryLevel'", BatteryLevelView.class);
    }

    @Override
    public void unbind() {
        DeviceStatusFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._rootView = null;
        target._connectionStatus = null;
        target._batteryLevel = null;
    }
}
