package app.note.request

/** The stored note with this id. */
data class NoteIdCriteria(val noteId: Long)
