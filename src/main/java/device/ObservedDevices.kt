package device

/** The observed device of each device type. */
typealias ObservedDevices = app.device.PairedDevices
