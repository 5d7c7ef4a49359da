package com.zennotec.gaea.ui.main;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.SynchronisingOverlayView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target._navigationView = a_2.b(source, R.id.nav_view, "field '_navigationView'", NavigationView.class);
        target._bottomNavigation = a_2.b(source, R.id.bottom_navigation, "field '_bottomNavigation'", BottomNavigationView.class);
        target._createNoteButton = a_2.b(source, R.id.create_note, "field '_createNoteButton'", FloatingActionButton.class);
        target._deviceStatusContainer = a_2.a(source, R.id.device_status_container, "field '_deviceStatusContainer'");
        target._viewContainer = a_2.a(source, R.id.container, "field '_viewContainer'");
        target._logoutProgress = a_2.a(source, R.id.logout_progress, "field '_logoutProgress'");
        target._syncOverlay = a_2.b(source, R.id.sync_overlay, "field '_syncOverlay'", SynchronisingOverlayView.class);
    }
}
