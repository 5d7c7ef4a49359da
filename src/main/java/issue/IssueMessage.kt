package issue

/** A Bluetooth issue to tell the person about: the rationale's text. */
data class IssueMessage(val rationaleId: Int)
