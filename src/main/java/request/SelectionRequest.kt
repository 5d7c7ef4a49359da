package request

/** The history entries chosen for deletion: measurements by id and notes by id; null stands for none. */
data class SelectionRequest(val measurementIds: Collection<Long>?, val notes: Collection<Long>?)
