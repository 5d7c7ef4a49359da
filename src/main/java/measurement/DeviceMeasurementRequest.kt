package measurement

import app.device2.BondCommands

/** One stored record to read from a connected sensor in measure mode: its index and the connection's commands. */
data class DeviceMeasurementRequest(val commands: BondCommands, val context: Any?, val recordIndex: Int)
