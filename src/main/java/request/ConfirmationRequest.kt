package request

/** A question to confirm: the action that runs when the person confirms. */
class ConfirmationRequest(val onConfirm: () -> Unit)
