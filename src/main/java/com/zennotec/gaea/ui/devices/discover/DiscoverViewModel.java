package com.zennotec.gaea.ui.devices.discover;

/** What the discover list's rows do: choose a paired device, unpair it, or pair a discovered one. */
public interface DiscoverViewModel {
    void onPairedItemSelected(DiscoverItems.DiscoverItem pairedItem);

    void onUnpairClicked(DiscoverItems.DiscoverItem pairedItem);

    void onDiscoveredItemSelected(DiscoverItems.DiscoverDevice discoveredItem);

    /** The rows' bindings call these. */
    default void onConnectClicked(DiscoverItems.DiscoverItem pairedItem) {
        onPairedItemSelected(pairedItem);
    }

    default void onDetailsClicked(DiscoverItems.DiscoverItem pairedItem) {
        onUnpairClicked(pairedItem);
    }

    default void onDeviceClick(DiscoverItems.DiscoverDevice discoveredItem) {
        onDiscoveredItemSelected(discoveredItem);
    }
}
