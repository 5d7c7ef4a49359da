package configuration

import app.onboarding.User
import app.state.MacAddress

/** Asks for the latest configuration kept for a user's sensor. */
class FetchConfigurationRequest(val deviceId: MacAddress, val userId: User)
