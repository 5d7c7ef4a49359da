/*
 * Adapts a fixed list of guided pages to a view pager. For each position, the page builds a fresh
 * view, which is added to the container and also serves as that item's key.
 */
package com.zennotec.gaea.ui.guidedprocess;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Gives the pager each guided page's view. */
class GuidedPagerAdapter extends PagerAdapter {
    private final GuidedNavigator navigator;
    private final List<GuidedPage> pages;

    GuidedPagerAdapter(GuidedNavigator navigator, List<GuidedPage> pages) {
        this.navigator = navigator;
        this.pages = pages;
    }

    GuidedPage getPage(int index) {
        return pages.get(index);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages.get(position).createView(navigator, container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view itself, so removing it undoes what instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison is enough because instantiateItem returns the very view it added.
        return view == object;
    }
}
