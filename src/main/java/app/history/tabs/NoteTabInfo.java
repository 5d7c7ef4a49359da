/*
 * Builds the notes tab of the history pager. It passes a fixed resource constant to the tab and
 * returns a new NoteHistoryFragment each time.
 */
package app.history.tabs;

import androidx.fragment.app.Fragment;

import com.zennotec.gaea.ui.history.note.NoteHistoryFragment;
import com.google.android.material.tabs.TabLayout;

public final class NoteTabInfo implements HistoryTabInfo {
    @Override
    public void configureTab(TabLayout.Tab tab) {
        tab.setText(2132017427);
    }

    @Override
    public Fragment createFragment() {
        return new NoteHistoryFragment();
    }
}
