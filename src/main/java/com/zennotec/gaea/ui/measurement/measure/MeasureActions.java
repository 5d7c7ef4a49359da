/*
 * Supplies the NavDirections used from the measure screens. Home, configuration and note detail
 * are delegated to HistoryNavigationDirections. Nutrient info, moisture info and confirmation are
 * ActionOnlyNavDirections that carry only an action ID and no arguments.
 */
package com.zennotec.gaea.ui.measurement.measure;

import app.injection.HistoryNavigationDirections;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MeasureActions {

  /**
   * Static instance so Java callers can write MeasureActions.Companion.toHome() and similar.
   */
  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public final NavDirections toHome() {
      return HistoryNavigationDirections.Companion.toHome();
    }

    public final NavDirections toConfiguration() {
      return HistoryNavigationDirections.Companion.toConfiguration();
    }

    public final NavDirections toNoteDetail(NoteArgs noteArgs) {
      // Fails fast on a null noteArgs before the delegation.
      Intrinsics.checkNotNullParameter(noteArgs, "noteArgs");
      return HistoryNavigationDirections.Companion.toNoteDetail(noteArgs);
    }

    public final NavDirections toNutrientInfo() {
      return new androidx.navigation.ActionOnlyNavDirections(2131361871);
    }

    public final NavDirections toMoistureInfo() {
      return new androidx.navigation.ActionOnlyNavDirections(2131361872);
    }

    public final NavDirections toConfirmation() {
      return new androidx.navigation.ActionOnlyNavDirections(2131361873);
    }

    /**
     * Used by the Companion field initializer, which passes null; the marker is ignored and only
     * forwards to the private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
