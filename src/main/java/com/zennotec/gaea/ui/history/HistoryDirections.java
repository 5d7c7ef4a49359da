package com.zennotec.gaea.ui.history;

import com.zennotec.gaea.ui.navigation.argument.NoteArgs;

import app.injection.HistoryNavigationDirections;

import e0.j_2;

import u8.h_2;
import u8.l_2;

public abstract class HistoryDirections {
  public static final HistoryDirectionsFactory Default = new HistoryDirectionsFactory(null);

  public static final class HistoryDirectionsFactory {
    private HistoryDirectionsFactory() {
    }

    public final j_2 toDirections(final NoteArgs noteArgs) {
      l_2.f(noteArgs, "noteArgs");
      return HistoryNavigationDirections.Companion.actionToNote(noteArgs);
    }

    public HistoryDirectionsFactory(h_2 $constructor_marker) {
      this();
    }
  }
}
