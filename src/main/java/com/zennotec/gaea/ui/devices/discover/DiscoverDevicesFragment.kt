/*
 * Shows nearby devices for the user to pick, asks for the Bluetooth, location and (on newer
 * Android) notification permissions, and starts the monitoring foreground service once all of them
 * are granted. The list and its state come from DiscoverDevicesViewModel through data binding,
 * with itemBinding choosing a layout for each DiscoverItems subtype. The view model's deviceItems
 * flag decides whether the scan menu item shows its action view. Navigation actions the view model
 * emits as BluetoothEvent are consumed and handed to DeviceNavigation or ScanNavigation. Devices
 * picked through SelectDeviceContract go back to the view model, and activity results are turned
 * into navigation results by injected mappers keyed by request code.
 */
package com.zennotec.gaea.ui.devices.discover

import analytics.Analytics
import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.common.ParcelableDevice
import com.zennotec.gaea.ui.measurement.service.MonitorService
import livestate.LiveStateNavigator
import app.firmware4.SelectDeviceContract
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DiscoverDevicesBinding
import app.devices.DiscoverDevicesFragmentArgs
import app.devices.SelectDeviceEvent
import app.dialog.BluetoothEvent
import javax.inject.Inject
import javax.inject.Provider
import me.tatarka.bindingcollectionadapter2.ItemBinding
import navigation.NavigationEventHandler
import app.permission.BackgroundLocationPermissionHandler
import results.ActivityResultMapper
import scan.ScanNavigation
import tracking.ScanMenuItemClick
import app.analytics2.ScreenTrackingKt.trackScreen

@AndroidEntryPoint
class DiscoverDevicesFragment : DiscoverBaseFragment() {

    private val viewModel by viewModels<DiscoverDevicesViewModel>()

    private val navArgs by navArgs<DiscoverDevicesFragmentArgs>()

    /**
     * Registered as a property initializer so it exists before the fragment reaches STARTED, as
     * the Activity Result API requires.
     */
    private val deviceResultLauncher = registerForActivityResult(SelectDeviceContract()) { result ->
        onDeviceSelected(result)
    }

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        handlePermissionResults(result)
    }

    /**
     * Providers are keyed by request code, and a mapper is obtained only when onActivityResult
     * looks it up.
     */
    @Inject
    lateinit var activityResultMappers: Map<Int, @JvmSuppressWildcards Provider<ActivityResultMapper>>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var backgroundLocationPermissionHandler: BackgroundLocationPermissionHandler

    private fun handlePermissionResults(result: Map<String, Boolean>) {
        // Proceeds only when no value is false, meaning every requested permission was granted. An
        // empty result map, from a cancelled or interrupted request, is ignored.
        if (result.isEmpty()) return
        if (!result.values.any { !it }) {
            // With all permissions granted, the background location prompt is shown and the
            // monitoring service is started in the foreground.
            backgroundLocationPermissionHandler.prompt(requireActivity())
            ContextCompat.startForegroundService(
                requireContext(), MonitorService.createStartIntent(requireContext())
            )
        } else {
            // If any permission is denied, a dialog that cannot be cancelled is shown, and its
            // positive button only dismisses it. This method does not request the permissions
            // again.
            AlertDialog.Builder(requireContext()).setTitle(R.string.permission_dialog_text)
                .setCancelable(false)
                .setPositiveButton(R.string.ffs_default_positive_button_text) { _, _ -> }.show()
        }
    }

    private fun observeMenuState() {
        viewModel.deviceItems.observe(viewLifecycleOwner) {
            invalidateMenu(it)
        }
    }

    /**
     * The observed value is not used. Invalidating the options menu makes the framework call
     * onPrepareOptionsMenu, which reads deviceItems itself.
     */
    private fun invalidateMenu(it: Any?) {
        requireActivity().invalidateOptionsMenu()
    }

    private fun observeResultUpdateRequired() {
        // Another destination can store a ParcelableDevice under this key in the current back
        // stack entry's saved state, and each value stored there launches device selection. If
        // there is no current entry, the safe calls skip observing.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<ParcelableDevice>(
            "result_update_required"
        )
            ?.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                savedStateHandle?.set<ParcelableDevice?>("result_update_required", null)
                launchDeviceSelection(it)
            }
    }

    private fun launchDeviceSelection(it: ParcelableDevice?) {
        deviceResultLauncher.launch(it)
    }

    private fun handleBackPress() {
        requireActivity().supportFinishAfterTransition()
    }

    // Raw ints are the data binding variable ids used by the item layouts
    private val itemBinding = ItemBinding.of<DiscoverItems> { binding, position, item ->
        when (item) {
            is DiscoverItems.NoDeviceState -> binding.set(16, R.layout.ff_view_no_device_available)
            is DiscoverItems.NoPermissionState -> binding.set(16, R.layout.ff_view_no_device_available)
            is DiscoverItems.DiscoverDevice -> {
                // Device rows and headers also receive the view model as an extra binding
                // variable, so their layouts can call into it.
                binding.set(8, R.layout.discovered_device_card)
                    .bindExtra(36, viewModel)
            }
            is DiscoverItems.DiscoverHeader -> {
                binding.set(8, R.layout.device_list_section_header)
                    .bindExtra(36, viewModel)
            }
            is DiscoverItems.DiscoverItem -> binding.set(8, R.layout.device_card).bindExtra(36, viewModel)
        }
    }

    private fun observeDeviceNavigation() {
        viewModel.bluetoothEvents.observe(this) { event ->
            handleDeviceNavigation(event)
        }
    }

    private fun handleDeviceNavigation(event: BluetoothEvent) {
        // When consume() returns null, the safe call does nothing.
        (event.consume() as issue.IssueMessage?)?.let(LiveStateNavigator(this)::showIssue)
    }

    private fun observeScanNavigation() {
        viewModel.eventsLiveData.observe(this) { event ->
            handleScanNavigation(event)
        }
    }

    private fun handleScanNavigation(event: BluetoothEvent) {
        (event.consume() as NavigationEventHandler<Any>?)?.handle(ScanNavigation(this))
    }

    private fun onDeviceSelected(result: ParcelableDevice?) {
        // A null result is ignored.
        if (result != null) viewModel.onDiscoverResult(SelectDeviceEvent(result))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = DiscoverDevicesBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = this@DiscoverDevicesFragment.viewLifecycleOwner
            setViewModel(this@DiscoverDevicesFragment.viewModel)
            setCallbacks(itemBinding)
        }
        setHasOptionsMenu(true)

        // When finishOnBack is set, back presses finish the whole activity with its transition.
        // The callback is tied to the view's lifecycle, so it stops intercepting back presses
        // once the view is destroyed.
        if (navArgs.finishOnBack) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                handleBackPress()
            }
        }

        // Chooses the permission set by API level. Android 12 (S) and later ask for
        // BLUETOOTH_SCAN, BLUETOOTH_CONNECT and fine location, Android 13 (TIRAMISU) adds
        // POST_NOTIFICATIONS, and older versions ask only for ACCESS_FINE_LOCATION. The request
        // runs each time the view is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                )
            } else permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            )
        } else permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        observeResultUpdateRequired()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.discover_devices, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A scan tap is tracked before the view model starts the scan, and returning true marks
        // the item as handled.
        if (item.itemId == R.id.action_scan) {
            analytics.track(ScanMenuItemClick())
            viewModel.scanDevices()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_scan)
        // When deviceItems is true, the scan button layout is shown as an expanded action view.
        // When it is false or not yet set, the action view is collapsed and removed.
        if (viewModel.deviceItems.value == true) {
            item.setActionView(R.layout.ff_item_scan_button)
            item.expandActionView()
        } else {
            item.collapseActionView()
            item.actionView = null
        }
    }

    override fun onStart() {
        super.onStart()
        // These observers use the fragment itself as lifecycle owner and are attached on every
        // start.
        observeScanNavigation()
        observeDeviceNavigation()
        // A screen view is recorded on each start, not only on first creation.
        trackScreen(this, "discover_devices", analytics)
    }

    override fun onStop() {
        viewModel.eventsLiveData.removeObservers(this)
        viewModel.bluetoothEvents.removeObservers(this)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Looks up a mapper by request code. Example: if the code has no entry in
        // activityResultMappers, the mapper is null, navigationResult is null and the view model
        // is not called. The same happens when a mapper returns null.
        val mapper = activityResultMappers[requestCode]?.get()
        val navigationResult = mapper?.map(resultCode, data)
        if (navigationResult != null) viewModel.handleNavigationResult(navigationResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Menu state is observed with viewLifecycleOwner, so observing can only begin once the
        // view exists.
        observeMenuState()
    }
}
