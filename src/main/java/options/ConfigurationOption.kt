package options

/** One value of a range picker with its label. */
data class ConfigurationOption(val value: Float, val label: String)
