/*
 * Callback contract for taps on a discover list: an item, a device, or an item's details.
 */
package com.zennotec.gaea.ui.devices.discover;

public interface DiscoverListener {
    void onItemClicked(DiscoverItems.DiscoverItem item);

    void onDeviceClicked(DiscoverItems.DiscoverDevice device);

    void onItemDetailsClicked(DiscoverItems.DiscoverItem item);
}
