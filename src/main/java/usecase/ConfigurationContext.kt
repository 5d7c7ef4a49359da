package usecase

import app.onboarding.User

/** A configuration read from a sensor, to be saved for the user, with the sensor's configuration count. */
class ConfigurationContext(val configuration: Any, val user: User, val count: Int)
