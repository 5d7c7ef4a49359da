package popup

import options.ConfigurationOption

/** A range picker: the current value, the values to pick from and what to do with the picked one. */
class DisplayRangeNumberPopupRequest(val value: Float, val options: List<ConfigurationOption>, val onSelected: (Float) -> Unit)
