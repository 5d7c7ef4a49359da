package dialog

/** The unpair confirmation's request: the device's name and what runs when the person confirms. */
class UnpairDialogRequest(val deviceName: String, val onConfirmed: () -> Unit)
