package relation

/** A paired device with its identifier (the MAC address) and its type, as the device queries read it. */
typealias CompositeDevice = composite.CompositeDeviceEntity
