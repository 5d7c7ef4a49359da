/*
 * Builds NavDirections for leaving the note area: to a note destination with NoteArgs, to the
 * notes list, and to calibration. Callers go through the shared FACTORY instance. The list and
 * calibration targets are fixed action ids wrapped in ActionOnlyNavDirections, so they carry no
 * arguments, while the note destination is delegated to HistoryNavigationDirections.
 */
package ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.injection.HistoryNavigationDirections;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Connections of navigation between Note and other parts of the application.
 *
 */
public abstract class NoteDirections {

    /**
     * Static object to create navigation objects.
     *
     */
    public static final class Companion {

        private Companion() {}

        /**
         * Navigation to the note detail screen using NoteArgs.
         *
         * @param noteArgs Arguments for note details.
         * @return Navigation object for note details.
         */
        public final NavDirections toNoteDetail(NoteArgs noteArgs) {
            Intrinsics.checkNotNullParameter(noteArgs, "noteArgs");
            // NoteArgs is passed unchanged to the shared history action, and only a null argument
            // is rejected here.
            return HistoryNavigationDirections.Companion.actionToNote(noteArgs);
        }

        /**
         * Navigation to the notes list screen.
         *
         * @return Navigation object for the notes list screen.
         */
        public final NavDirections toNotesList() {
            // An action-only direction, so no argument bundle goes with this navigation.
            return new ActionOnlyNavDirections(R.id.action_nav_history_to_intro);
        }

        /**
         * Navigation to the calibration screen.
         *
         * @return Navigation object for the calibration screen.
         */
        public final NavDirections toCalibration() {
            // Like toNotesList, this holds just an action id and carries no arguments.
            return new ActionOnlyNavDirections(R.id.action_nav_history_to_calibrate);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Constant for creating connections of navigation.
     *
     */
    public static final Companion FACTORY = new Companion(null);
}
