/*
 * Hosts the firmware update screen and binds its layout to a view model. The device from the
 * navigation arguments is handed to that view model. Events the view model emits are turned into
 * navigation actions carried out on this activity. Activity results are converted by injected
 * mappers chosen by request code and passed back to the view model. The service close listener is
 * registered only while the activity is started.
 */
package com.zennotec.gaea.ui.firmware

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.zennotec.gaea.R
import app.databinding.FirmwareUpdateBinding
import javax.inject.Inject
import navigation.FirmwareUpdateNavAction
import app.firmware4.UpdateFirmwareArgs
import navigation.NavigationEventHandler
import providers.ResultMapperProvider
import common.ServiceCloseListener
import app.dialog.BluetoothEvent

class UpdateFirmwareActivity : InjectableFirmwareActivity() {

    @Inject
    lateinit var serviceCloseListener: ServiceCloseListener

    @Inject
    lateinit var activityResultMappers: Map<Int, @JvmSuppressWildcards ResultMapperProvider>

    private val viewModel: UpdateFirmwareViewModel by viewModels()
    private val navArgs: UpdateFirmwareArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FirmwareUpdateBinding>(
            this, R.layout.activity_firmware_update
        )
        binding.lifecycleOwner = this
        // The device is handed to the view model before the view model is set on the binding.
        viewModel.onDeviceChanged(navArgs.device)
        binding.setViewModel(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregistering in onStop, so the listener only holds
        // this activity while it is started.
        serviceCloseListener.register(this)
    }

    override fun onStop() {
        super.onStop()
        serviceCloseListener.unregister(this)
    }

    override fun onResume() {
        super.onResume()

        // onResume can run many times, so old observers for this owner are removed first to keep a
        // single observer attached.
        viewModel.updateResults.removeObservers(this)
        viewModel.updateResults.observe(this) { handleUiEvent(this, it) }
    }

    private fun handleUiEvent(activity: UpdateFirmwareActivity, event: BluetoothEvent) {
        // The cast allows null, so when consume() yields nothing no navigation is triggered.
        val navigationEventHandler = event.consume() as NavigationEventHandler<*>?
        if (navigationEventHandler != null) {
            navigationEventHandler.triggerEvent(
                FirmwareUpdateNavAction(
                    activity
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // An unknown request code, a missing provider or a null mapping all give null, and the
        // view model is then not called.
        val result = activityResultMappers[requestCode]?.get()?.mapToResult(resultCode, data)

        if (result != null) {
            viewModel.handleResult(result)
        }
    }
}
