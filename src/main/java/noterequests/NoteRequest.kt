package noterequests

/** The note of one measurement, by the measurement's id (notes.NoteHistoryProvider reads it as noteId). */
data class NoteRequest(val noteId: Long)
