/*
 * Shows the list of nearby Gaea devices and serves as the passive view for DiscoverPresenter. The
 * presenter pushes state in through the DiscoverView methods: device lists, refresh start and
 * stop, Bluetooth prompts, pairing and unpair dialogs. Row taps come back through
 * DeviceActionListener and go to the presenter, and a final selection is handed to the host
 * activity's DeviceSelectionListener. Results from the Bluetooth-enable prompt, the pairing screen
 * and permission requests arrive in onActivityResult and onRequestPermissionsResult. Some of those
 * set refreshOnResume so the onResume that follows a dialog or permission answer does not start
 * another scan. onCreateView must build the adapter before onResume, which clears it.
 */
package com.zennotec.gaea.ui.devices;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import com.zennotec.gaea.R;
import com.zennotec.gaea.logging.Log;
import com.zennotec.gaea.model.GaeaDevice;
import com.zennotec.gaea.util.FragmentNavigationEntry;
import com.zennotec.gaea.util.NavigationEntry;
import com.zennotec.gaea.ui.common.DialogBuilder;
import com.zennotec.gaea.ui.common.PermissionHelper;
import com.zennotec.gaea.ui.firmware.FirmwareUpdateActivity;
import com.zennotec.gaea.ui.pairing.PairDeviceActivity;

import java.util.List;

public class DiscoverDevicesFragment extends android.support.v4.app.Fragment implements DiscoverView, DeviceListAdapter.DeviceActionListener {
    /**
     * Registers this fragment class with its view id and its title and menu strings, so navigation
     * code can build and show it; the three boolean flags are interpreted by
     * FragmentNavigationEntry.
     */
    public static NavigationEntry screen = new FragmentNavigationEntry(DiscoverDevicesFragment.class,
            R.id.view_select_device,
            R.string.view_select_device_title,
            R.string.view_select_device_menu,
            false, false, false);

    /**
     * Request codes let onActivityResult tell which launched activity is answering: 101 for the
     * system Bluetooth-enable prompt, 102 for the pairing screen.
     */
    private static final int REQUEST_ENABLE_BLUETOOTH = 101;
    private static final int REQUEST_ENABLE_PAIR = 102;

    // Result codes returned by the pairing activity
    private static final int RESULT_PAIRED = 1;
    /**
     * Both codes are checked only together with REQUEST_ENABLE_PAIR, so they may overlap values
     * used by other request codes without confusion.
     */
    private static final int RESULT_FIRMWARE_UPDATE = 2;

    /**
     * Filled by DiscoverDevicesFragment_ViewBinding when onCreateView calls ButterKnife.bind; it
     * is null before that.
     */
    protected RecyclerView _deviceList;

    @Inject
    protected DiscoverPresenter presenter;
    @Inject
    protected Log log;

    // UI State
    private boolean refreshing;

    // Internal State
    private boolean refreshOnResume = true;

    /**
     * Set only when the host context implements DeviceSelectionListener, and cleared on detach, so
     * selections made while detached or under another host are dropped.
     */
    private DeviceSelectionListener listener;
    /**
     * Created in setupDeviceList from onCreateView; onResume, startRefreshing and showDevices all
     * assume it already exists.
     */
    DeviceListAdapter adapter;

    /**
     * Presenter callbacks may come from non-UI threads; when the fragment is detached,
     * getActivity() is null and the work is silently dropped.
     */
    private void runOnMainThread(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @Override
    public void startPairing(GaeaDevice device) {
        // The pairing screen's answer returns through onActivityResult with REQUEST_ENABLE_PAIR
        // and is routed by isPairSuccess or isFirmwareUpdateRequested.
        Intent pairDeviceIntent = PairDeviceActivity.createIntent(getContext(), device);
        startActivityForResult(pairDeviceIntent, REQUEST_ENABLE_PAIR);
    }

    private void onPairResult(Intent data) {
        // The device comes from the result intent rather than the device passed to startPairing;
        // with no device extra, nothing happens.
        GaeaDevice device = PairDeviceActivity.getDeviceExtra(data);
        if (device != null) {
            presenter.onDeviceSelected(device);
        }
    }

    private boolean isBluetoothEnableDenied(int requestCode, int resultCode) {
        return requestCode == REQUEST_ENABLE_BLUETOOTH &&
                resultCode == Activity.RESULT_CANCELED;
    }

    private void onFirmwareResult(Intent data) {
        GaeaDevice device = PairDeviceActivity.getDeviceExtra(data);
        if (device != null) {
            // Opens the firmware screen directly; the device address is passed as that screen's
            // device id.
            FirmwareUpdateActivity.start(getContext(),
                    device.getName(), device.getAddress());
        }
    }

    private boolean isPairSuccess(int requestCode, int resultCode) {
        return requestCode == REQUEST_ENABLE_PAIR &&
                resultCode == RESULT_PAIRED;
    }

    private boolean isFirmwareUpdateRequested(int requestCode, int resultCode) {
        return requestCode == REQUEST_ENABLE_PAIR &&
                resultCode == RESULT_FIRMWARE_UPDATE;
    }

    private String unpairMessage(GaeaDevice device) {
        // The device name fills the format argument of the confirmation string.
        return getString(R.string.unpair_confirm_message, new Object[]{device.getName()});
    }

    private void showErrorDialog(int messageId) {
        // The dialog has only a message and no buttons, so it is dismissed by back or an outside
        // tap.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(messageId);
        builder.create().show();
    }

    @Override
    public void showBluetoothError() {
        showErrorDialog(R.string.error_no_bluetooth);
    }

    private void showBluetoothOffError() {
        showErrorDialog(R.string.error_bluetooth_off);
    }

    private void showLocationRationale() {
        showErrorDialog(R.string.bluetooth_location_rationale);
    }

    @Override
    public void enableBluetooth() {
        requestBluetoothEnable();
    }

    private void requestBluetoothEnable() {
        // Asks the system to turn Bluetooth on; if the user cancels, onActivityResult shows the
        // "Bluetooth off" dialog.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BLUETOOTH);
    }

    @Override
    public void selectDevice(GaeaDevice device) {
        // Final hand-off of a chosen device to the host activity; it is ignored when no listener
        // is attached.
        if (listener != null) {
            listener.onDeviceSelected(device);
        }
    }

    @Override
    public void updateDevice(GaeaDevice device) {
        // Wrapped so the adapter row is changed on the UI thread, whatever thread the presenter
        // uses.
        runOnMainThread(new UpdateDeviceRunnable(this, device));
    }

    /**
     * Turn off RecyclerView change animations.
     */
    private void disableItemAnimations() {
        // Without change animations, a row rewritten by updateDevice is redrawn in place instead
        // of cross-fading on each update.
        RecyclerView.ItemAnimator itemAnimator = _deviceList.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof DeviceSelectionListener) {
            listener = (DeviceSelectionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must come before super.onCreate and attachView so that presenter and log are
        // set when they are first used.
        AndroidSupportInjection.inject(this);
        super.onCreate(savedInstanceState);

        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with presenter.resume in onResume.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts from an empty list. For example, after the user cancels the Bluetooth
        // prompt, the flag is false, so the list is cleared, no scan starts and the flag returns
        // to true; the following resume scans again.
        adapter.clear();

        if (refreshOnResume) {
            presenter.resume();
        } else {
            refreshOnResume = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_devices, container, false);

        // Binding must happen before setupDeviceList, which reads _deviceList.
        ButterKnife.bind(this, view);

        // Show options menu
        setHasOptionsMenu(true);

        // Initialize list
        setupDeviceList();

        return view;
    }

    private void setupDeviceList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        _deviceList.setLayoutManager(layoutManager);

        disableItemAnimations();

        // Create list data adapter
        adapter = new DeviceListAdapter(getContext(), this);
        _deviceList.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.discover_devices, menu);

        // Runs again after each invalidateOptionsMenu from refreshOptionsMenu. While refreshing is
        // true, the refresh icon is replaced by a progress layout; setting it to null restores the
        // icon.
        MenuItem refreshItem = menu.findItem(R.id.action_refresh);
        if (refreshing) {
            refreshItem.setActionView(R.layout.refresh_menu_active);
        } else {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the refresh item is handled here; any other item goes to the superclass.
        if (item.getItemId() != R.id.action_refresh) {
            return super.onOptionsItemSelected(item);
        } else {
            presenter.refresh();
            return true;
        }
    }

    @Override
    public void showDevices(List<GaeaDevice> devices) {
        adapter.setDevices(devices);
    }

    @Override
    public void startRefreshing() {
        // The old rows are removed when a scan starts, so the list only shows devices found by the
        // new scan.
        adapter.clear();
        refreshing = true;
        refreshOptionsMenu();
    }

    @Override
    public void stopRefreshing() {
        refreshing = false;
        refreshOptionsMenu();
    }

    @Override
    public boolean checkLocationPermission() {
        return PermissionHelper.checkLocationPermission(this);
    }

    private void refreshOptionsMenu() {
        // Forces onCreateOptionsMenu to run again so the refresh item reflects the new refreshing
        // value.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void showUnpairConfirm(GaeaDevice device) {
        // Only a positive button is set; the actual unpairing is left to UnpairConfirmListener,
        // which receives this fragment and the device.
        log.logger(DiscoverDevicesFragment.class).info("Unpair clicked");

        DialogBuilder builder = new DialogBuilder(getContext());
        builder.setTitle(R.string.unpair_confirm_title);
        builder.setMessage(unpairMessage(device));
        builder.setPositiveButton(R.string.unpair_confirm_action,
                new UnpairConfirmListener(this, device));
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log.logger(DiscoverDevicesFragment.class).info(
                "onActivityResult ({}, {})", requestCode, resultCode);

        // The Bluetooth-denied and location-denied branches fall through to clear refreshOnResume,
        // so returning from the prompt shows the dialog instead of rescanning. The pairing
        // branches return early and leave the next resume's refresh intact. Unmatched results go
        // to the superclass.
        if (isBluetoothEnableDenied(requestCode, resultCode)) {
            // User declined to turn Bluetooth on
            showBluetoothOffError();
        } else if (PermissionHelper.isLocationDenied(requestCode, resultCode)) {
            // Location request was denied, show the rationale
            showLocationRationale();
        } else if (isPairSuccess(requestCode, resultCode)) {
            onPairResult(data);
            return;
        } else if (isFirmwareUpdateRequested(requestCode, resultCode)) {
            onFirmwareResult(data);
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        refreshOnResume = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Set whatever the outcome: when permission is granted, the refresh below starts the scan
        // and the next onResume must not start another; when it is denied, no scan starts.
        refreshOnResume = false;

        if (PermissionHelper.isPermissionGranted(requestCode, permissions, grantResults)) {
            // Permission has been granted, refresh the device list
            presenter.refresh();
        }
    }

    @Override
    public void onDeviceClicked(GaeaDevice device) {
        // Taps go to the presenter rather than straight to the host, the same entry point
        // onPairResult uses after a successful pairing.
        presenter.onDeviceSelected(device);
    }
}
