/*
 * On a tap, asks the guided process activity to go to its previous page; the listener keeps no
 * state beyond that activity.
 */
package com.zennotec.gaea.ui.guidedprocess;

import android.view.View;

/** The back button: the previous page. */
final class BackClickListener implements View.OnClickListener {
    private final GuidedProcessActivity activity;

    BackClickListener(GuidedProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goToPreviousPage();
    }
}
