package com.zennotec.gaea.ui.firmware

/** What the firmware screen shows: the message, the progress bar, and whether its first and second buttons are on. */
data class FirmwareStatus(
    val message: String,
    val progress: ProgressBarState,
    val firstButtonState: Boolean,
    val secondButtonState: Boolean
)
