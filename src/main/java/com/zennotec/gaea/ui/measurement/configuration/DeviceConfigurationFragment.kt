/*
 * Hosts the device configuration screen. It inflates the screen binding with the view model as
 * presenter and places a DeviceStatusFragment into its container. It also listens on its own back
 * stack entry for a medium chosen on another screen and forwards it to the view model. Once the
 * view exists, it logs send results and hands each event from sendResults to a navigation handler.
 * That handler drives a ConfigurationDialogPresenter. Screen tracking runs on every start.
 */
package com.zennotec.gaea.ui.measurement.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import app.analytics2.ScreenTrackingKt.trackScreen
import app.dialog.BluetoothEvent
import app.databinding.ScreenBinding
import app.logging.Logger
import navigation.NavigationEventHandler
import app.ui.configuration.ConfigurationDialogPresenter
import app.ui.configuration.HiltConfigurationFragment
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult
import com.zennotec.gaea.ui.status.DeviceStatusFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeviceConfigurationFragment : HiltConfigurationFragment() {

	private val viewModel: RxDeviceConfigurationViewModel by viewModels()

	@Inject
	lateinit var options: Map<*, *>

	@Inject
	lateinit var analytics: Analytics

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val binding = ScreenBinding.inflate(inflater, container, false)
		// Without a lifecycle owner, LiveData expressions in the layout would not refresh.
		binding.lifecycleOwner = this
		binding.setPresenter(viewModel)

		// Replace, not add, so recreating the view leaves one status fragment in the container,
		// not a stack.
		childFragmentManager.beginTransaction().replace(R.id.deviceStatusFragmentContainer, DeviceStatusFragment()).commit()
		// The current entry is this screen's, so a result written under "selected_model_result" by
		// the screen that returns here arrives through it. The view lifecycle stops delivery once
		// the view is destroyed.
		val navBackStackEntry: NavBackStackEntry? = findNavController().currentBackStackEntry
		navBackStackEntry?.savedStateHandle?.getLiveData<SelectMediumResult>("selected_model_result")?.observe(
			viewLifecycleOwner,
			::applySelectedMedium
		)

		return binding.root
	}

	override fun onStart() {
		super.onStart()
		// Runs on each start, so returning from another screen is tracked again.
		trackScreen(this, "device_configuration", analytics)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.observeSendResult().observe(viewLifecycleOwner, ::logModifiedValue)
		observeEvents()
	}

	private fun observeEvents() {
		viewModel.sendResults.observe(viewLifecycleOwner) { result ->
			handleResultEvent(result)
		}
	}

	private fun handleResultEvent(event: BluetoothEvent) {
		// When consume yields null, nothing is handled.
		val navigationEventHandler = event.consume() as NavigationEventHandler<Any>?
		navigationEventHandler?.handle(ConfigurationDialogPresenter(this))
	}

	private fun applySelectedMedium(selectMediumResult: SelectMediumResult) {
		viewModel.setSelectedMedium(selectMediumResult)
	}

	private fun logModifiedValue(isModifiedValueUpdated: Boolean?){
		Logger.log("Is modified value updated: $isModifiedValueUpdated")
	}
}
