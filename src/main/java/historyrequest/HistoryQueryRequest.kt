package historyrequest

import model.User

/** The history of the user's organisation. */
data class HistoryQueryRequest(val user: User)
