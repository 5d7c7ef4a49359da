/*
 * Binds seven view fields of MainActivity from its layout and clears them on unbind. Typed lookups
 * cast to the navigation views, the floating button and SynchronisingOverlayView. A view with one
 * of these ids but another class therefore fails at bind time.
 */
package com.zennotec.gaea.ui.main;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.SynchronisingOverlayView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target._navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field '_navigationView'", NavigationView.class);
        target._bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field '_bottomNavigation'", BottomNavigationView.class);
        target._createNoteButton = Utils.findRequiredViewAsType(source, R.id.create_note, "field '_createNoteButton'", FloatingActionButton.class);
        // These three are looked up untyped, as plain Views, so any view class under these ids is
        // accepted.
        target._deviceStatusContainer = Utils.findRequiredView(source, R.id.device_status_container, "field '_deviceStatusContainer'");
        target._viewContainer = Utils.findRequiredView(source, R.id.container, "field '_viewContainer'");
        target._logoutProgress = Utils.findRequiredView(source, R.id.logout_progress, "field '_logoutProgress'");
        // The overlay must be a SynchronisingOverlayView; findRequiredViewAsType checks the cast.
        target._syncOverlay = Utils.findRequiredViewAsType(source, R.id.sync_overlay, "field '_syncOverlay'", SynchronisingOverlayView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._navigationView = null;
        target._bottomNavigation = null;
        target._createNoteButton = null;
        target._deviceStatusContainer = null;
        target._viewContainer = null;
        target._logoutProgress = null;
        target._syncOverlay = null;
    }
}
