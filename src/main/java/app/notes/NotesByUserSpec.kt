package app.notes

import model.User

/** The notes of user, as pages. */
data class NotesByUserSpec(val user: User)
