/*
 * Builds NavDirections for the main graph: three functions return ActionOnlyNavDirections with no
 * arguments, and the rest wrap their input in one of two private data classes that put it into a
 * fresh Bundle under a fixed key. Several functions are aliases that return equal objects for
 * equal input.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.navigation.argument.NoteArgs

/** The main graph's global actions (main_navigation.xml), as Safe Args makes them: home, configuration, a note. */
class HistoryNavigationDirections private constructor() {
    /**
     * A data class, so directions with equal NoteArgs are equal; each getArguments call builds a
     * new Bundle holding the parcelable under noteArgs.
     */
    private data class ActionToNote(val noteArgs: NoteArgs) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_note

        override fun getArguments(): Bundle = Bundle().apply { putParcelable("noteArgs", noteArgs) }
    }

    private data class ActionToMeasurement(val measurementId: Long) : NavDirections {
        /**
         * Uses the destination id R.id.measurementDetailFragment as its action id, whereas the
         * note action uses R.id.action_global_note.
         */
        override fun getActionId(): Int = R.id.measurementDetailFragment

        override fun getArguments(): Bundle = Bundle().apply { putLong("measurementId", measurementId) }
    }

    companion object {
        fun toHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_measure)

        fun toConfiguration(): NavDirections = ActionOnlyNavDirections(R.id.action_global_configuration)

        fun toNoteDetail(noteArgs: NoteArgs): NavDirections = ActionToNote(noteArgs)

        // --- history2: the history's lists open a measurement (its detail screen) or a note
        fun actionToMeasurement(measurementId: Long): NavDirections = ActionToMeasurement(measurementId)

        fun fromId(measurementId: Long): NavDirections = ActionToMeasurement(measurementId)

        fun actionToNote(noteArgs: NoteArgs): NavDirections = ActionToNote(noteArgs)

        fun fromArgs(noteArgs: NoteArgs): NavDirections = ActionToNote(noteArgs)

        fun toNoteFromNote(noteArgs: NoteArgs): NavDirections = ActionToNote(noteArgs)

        /**
         * Builds NoteArgs from the id alone through its one-argument constructor.
         */
        fun toNote(noteId: Long): NavDirections = ActionToNote(NoteArgs(noteId))
    }
}
