package navigation

import android.os.Bundle
import com.zennotec.gaea.ui.navigation.argument.NoteArgs

/** Hands a screen's result on: a note saved for a measurement is attached to that measurement. */
class NavigationResults private constructor() {
    fun dispatch(key: String, bundle: Bundle, attachNote: (Long, Long) -> Unit) {
        if (key != NoteArgs.RESULT_KEY) return
        val args = NoteArgs.fromBundle(bundle) ?: return
        attachNote(args.noteId ?: return, args.measurementId ?: return)
    }

    companion object {
        private val instance = NavigationResults()

        @JvmStatic
        fun getInstance() = instance
    }
}
