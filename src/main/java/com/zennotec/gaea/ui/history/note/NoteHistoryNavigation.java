/*
 * Holds one shared Factory whose only method builds NavDirections from NoteArgs through
 * HistoryNavigationDirections; unlike the measurement variants, it has no id-based builder.
 */
package com.zennotec.gaea.ui.history.note;

import app.injection.HistoryNavigationDirections;

import androidx.annotation.NonNull;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import androidx.navigation.NavDirections;

public abstract class NoteHistoryNavigation {

    public static final Factory FACTORY = new Factory();

    public static final class Factory {

        private Factory() {
        }

        public NavDirections createFromArgs(@NonNull NoteArgs noteArgs) {
            return HistoryNavigationDirections.Companion.fromArgs(noteArgs);
        }
    }

}
