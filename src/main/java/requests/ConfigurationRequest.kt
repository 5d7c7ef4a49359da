package requests

import app.state.MacAddress
import model.DeviceModel
import model.pulse.Range

/** What to write to a sensor: its name, its EC (first) and moisture (second) ranges, its medium's model; null ones are kept. */
class ConfigurationRequest(
    val deviceId: MacAddress,
    val name: String?,
    val firstRange: Range?,
    val secondRange: Range?,
    val model: DeviceModel?
)
