/*
 * Data binding for a layout with a ViewPager2 and two buttons, exposed as final fields set by the
 * constructor. The static inflate creates it from fragment_wizard.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zennotec.gaea.R;

public abstract class PagerButtonsBinding extends ViewDataBinding {
    /**
     * The pager the two buttons sit beside in the same layout.
     */
    public final ViewPager2 pager;
    public final Button firstButton;
    public final Button secondButton;

    protected PagerButtonsBinding(Object bindingComponent, View root, int localFieldCount,
                                  ViewPager2 pager, Button firstButton, Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public static PagerButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but its result goes unused.
        DataBindingUtil.getDefaultComponent();
        // null is passed as the component, so inflation uses none.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wizard, root, attachToRoot, null);
    }
}
