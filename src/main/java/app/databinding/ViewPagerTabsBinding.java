/*
 * Holds typed references to a ViewPager and a TabLayout in a layout with no variables. The
 * constructor stores them, pager first and then tabs, after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;

    protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager, TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
}
