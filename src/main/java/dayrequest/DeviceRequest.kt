package dayrequest

import model.User
import java.time.LocalDate

/** The measurements of the user's organisation on one day. */
data class DeviceRequest(val device: User, val date: LocalDate)
