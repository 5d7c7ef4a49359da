/*
 * Asks the controller to show an unpair dialog naming the device, and on confirmation passes that
 * same device to the stored action.
 */
package com.zennotec.gaea.ui.navigation.event

import app.device.Device
import dialog.UnpairDialogRequest
import navigation.NavigationEvent
import navigation.NavigationEventHandler
import navigation.UnpairConfirmationController

class DisplayUnpairConfirmationEvent(
    private val device: Device,
    private val confirmationAction: (Device) -> Unit
) : NavigationEventHandler<UnpairConfirmationController> {

    override fun triggerEvent(event: NavigationEvent): Unit = showDialog(event as UnpairConfirmationController)

    fun showDialog(controller: UnpairConfirmationController) {
        // The request carries only the name; the Device object stays here for the callback.
        controller.showUnpairDialog(UnpairDialogRequest(device.name, ::onDialogConfirmed))
    }

    private fun onDialogConfirmed() {
        confirmationAction.invoke(device)
    }
}
