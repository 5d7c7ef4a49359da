/*
 * Adapts a list of HistoryTabInfo entries for the history pager. Both the page count and each
 * page's fragment come from that list.
 */
package app.history.tabs;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class HistoryPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    /**
     * Kept as given, not copied, so later changes by the caller show up here. Every element must
     * be a HistoryTabInfo, or the cast in K throws.
     */
    private final List fragmentInfos;

    // Bound to the view's lifecycle: an adapter is built for each view, and one left from an earlier view
    // would otherwise remove the tab fragments that the current view's adapter still shows.
    public HistoryPagerAdapter(Fragment fragment, List fragmentInfoList) {
        super(fragment.getChildFragmentManager(), fragment.getViewLifecycleOwner().getLifecycle());
        this.fragmentInfos = fragmentInfoList;
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment. Position must lie between 0 and size minus 1.
        return ((HistoryTabInfo) fragmentInfos.get(position)).createFragment();
    }

    @Override
    public int getItemCount() {
        return fragmentInfos.size();
    }
}
