package requests

import app.device2.CharacteristicCommands
import app.onboarding.User
import app.state.MacAddress

/** Reading a sensor's configuration through its configure-mode connection. */
class ReadConfigurationParams(val facade: CharacteristicCommands, val user: User, val macAddress: MacAddress)
