package requests

import app.onboarding.User
import app.state.MacAddress

/** Reading and saving a sensor's configuration; attempts is the configuration count kept with it. */
class ConfigurationReadRequest(val user: User, val macAddress: MacAddress, val attempts: Int)
