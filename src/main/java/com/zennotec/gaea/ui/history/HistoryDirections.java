/*
 * Exposes a single shared factory, Default, that turns note arguments into the navigation action
 * leading to a note.
 */
package com.zennotec.gaea.ui.history;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import app.injection.HistoryNavigationDirections;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryDirections {
  public static final HistoryDirectionsFactory Default = new HistoryDirectionsFactory(null);

  public static final class HistoryDirectionsFactory {
    private HistoryDirectionsFactory() {
    }

    public final NavDirections toDirections(final NoteArgs noteArgs) {
      Intrinsics.checkNotNullParameter(noteArgs, "noteArgs");
      return HistoryNavigationDirections.Companion.actionToNote(noteArgs);
    }

    /**
     * Takes a Kotlin marker argument only so the outer class can reach the private constructor
     * when building Default; the marker is ignored.
     */
    public HistoryDirectionsFactory(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
