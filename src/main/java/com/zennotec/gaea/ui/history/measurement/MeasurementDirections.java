/*
 * Exposes the navigation targets of the measurement history screen through a static Companion.
 * Each method forwards to HistoryNavigationDirections.Companion, returning NavDirections that open
 * a note either by id or from existing NoteArgs.
 */
package com.zennotec.gaea.ui.history.measurement;

import app.injection.HistoryNavigationDirections;

import androidx.navigation.NavDirections;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasurementDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * Takes an ignored marker and delegates to the private constructor; the static field above
         * uses it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final NavDirections toNote(long direction) {
            return HistoryNavigationDirections.Companion.toNote(direction);
        }

        public final NavDirections toNoteFromNote(NoteArgs noteArgs) {
            Intrinsics.checkNotNullParameter(noteArgs, "noteArgs");
            return HistoryNavigationDirections.Companion.toNoteFromNote(noteArgs);
        }
    }
}
