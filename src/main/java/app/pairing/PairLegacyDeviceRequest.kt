package app.pairing

import app.device.ConnectingDevice

/** A device with legacy firmware to pair. */
class PairLegacyDeviceRequest(val device: ConnectingDevice)
