package noteassociation

import io.reactivex.Completable

data class NoteAssociation(val noteId: Long, val measurementId: Long)

/** Attaches a note to a measurement. */
interface AddNoteToMeasurementUseCase {
    fun execute(request: NoteAssociation): Completable
}
