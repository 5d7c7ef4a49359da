package repository

/** The configuration count last written to a device, as the device repository keeps it. */
sealed class ConfigurationCountResult

data class ConfigurationCountValue(val count: Int) : ConfigurationCountResult()
