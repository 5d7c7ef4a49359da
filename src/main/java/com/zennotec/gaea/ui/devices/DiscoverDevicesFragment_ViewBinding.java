/*
 * Connects DiscoverDevicesFragment to its inflated layout: the constructor finds device_list in
 * source, requires it to be a RecyclerView and stores it in _deviceList. unbind clears that field
 * and may run once; a second call throws IllegalStateException.
 */
package com.zennotec.gaea.ui.devices;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class DiscoverDevicesFragment_ViewBinding implements Unbinder {
    private DiscoverDevicesFragment target;

    public DiscoverDevicesFragment_ViewBinding(DiscoverDevicesFragment target, View source) {
        this.target = target;

        target._deviceList = Utils.findRequiredViewAsType(source, R.id.device_list, "field '_deviceList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscoverDevicesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._deviceList = null;
    }
}
