package dialog

/** A confirmation dialog's request: the action that runs when the person confirms. */
class ConfirmDialogRequest(val onConfirmed: () -> Unit)
