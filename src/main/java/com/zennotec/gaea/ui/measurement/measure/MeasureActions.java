package com.zennotec.gaea.ui.measurement.measure;

import app.injection.HistoryNavigationDirections;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import e0.j_2;

import u8.DefaultConstructorMarker;
import u8.Intrinsics;

public abstract class MeasureActions {

  public static final Companion Companion = new Companion(null);

  public static final class Companion {

    private Companion() {
    }

    public final j_2 toHome() {
      return HistoryNavigationDirections.Companion.toHome();
    }

    public final j_2 toConfiguration() {
      return HistoryNavigationDirections.Companion.toConfiguration();
    }

    public final j_2 toNoteDetail(NoteArgs noteArgs) {
      Intrinsics.f(noteArgs, "noteArgs");
      return HistoryNavigationDirections.Companion.toNoteDetail(noteArgs);
    }

    public final j_2 toNutrientInfo() {
      return new e0.a_2(2131361871);
    }

    public final j_2 toMoistureInfo() {
      return new e0.a_2(2131361872);
    }

    public final j_2 toConfirmation() {
      return new e0.a_2(2131361873);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
