/*
 * Gives each history tab one place to configure its TabLayout entry and to create the fragment it
 * shows.
 */
package app.history.tabs;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

public interface HistoryTabInfo {
    void configureTab(TabLayout.Tab tab);

    Fragment createFragment();
}
