package historyrequest

/** The note of one measurement of the history, by the measurement's id. */
data class UserRequest(val userId: Long)
