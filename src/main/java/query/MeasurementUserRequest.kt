package query

import app.state.MacAddress
import model.User

/** The stored measurements of a sensor, by its address, for a user. */
class MeasurementUserRequest(val macAddress: MacAddress, val user: User)
