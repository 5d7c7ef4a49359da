package com.zennotec.gaea.ui.guidedprocess;

import android.content.Context;

/** What a guided process offers its pages: its context, a refresh of the buttons, and a step back. */
public interface GuidedNavigator {
    Context getContext();

    void refreshNavigation();

    void goBack();
}
