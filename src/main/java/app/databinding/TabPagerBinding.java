/*
 * Abstract binding that exposes two buttons, a FrameLayout, a ViewPager and a TabLayout, with no
 * variables. Its static factories inflate a fixed layout resource through
 * ViewDataBinding.inflateInternal and cast the result to this type, so a different binding type
 * from that layout raises ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button firstButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TabLayout tabs;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button firstButton, FrameLayout container, ViewPager pager, Button secondButton, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.container = container;
        this.pager = pager;
        this.secondButton = secondButton;
        this.tabs = tabs;
    }

    /**
     * Delegates with a null binding component; when attachToRoot is true and root is non-null, the
     * inflated view is added to root.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static TabPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabPagerBinding)ViewDataBinding.inflateInternal(inflater, 2131558492, root, attachToRoot, bindingComponent);
    }

}
