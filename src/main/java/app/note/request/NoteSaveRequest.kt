package app.note.request

import app.gallery.model.GalleryImageItem
import model.User

/** A note to store for user: its id when it is stored already, its time, text and images. */
data class NoteSaveRequest(
    val user: User,
    val timestamp: Long,
    val text: String,
    val id: Long?,
    val images: Collection<GalleryImageItem>
)
