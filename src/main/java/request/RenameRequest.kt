package request

/** Asks for a new name, starting from the current one. */
class RenameRequest(val currentName: String, val onRenamed: (String) -> Unit)
