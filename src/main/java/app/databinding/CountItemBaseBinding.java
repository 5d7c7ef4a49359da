/*
 * Abstract binding for a count row. It holds the root layout, two text views and a CountViewModel,
 * and its static inflate helpers build the concrete binding from a fixed layout resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewmodel.CountViewModel;

public abstract class CountItemBaseBinding extends ViewDataBinding {
    public final ConstraintLayout mRootLayout;
    public final TextView mFirstText;
    public final TextView mSecondText;
    protected CountViewModel mViewModel;

    public static CountItemBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public static CountItemBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the layout with the fixed resource id and returns that layout's
        // binding, which is cast to this type here.
        return (CountItemBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558506, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(CountViewModel countViewModel);

    /**
     * The subclass passes the views it took from its mapBindings array, plus the number of
     * observable slots it uses.
     */
    protected CountItemBaseBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.mRootLayout = constraintLayout;
        this.mFirstText = textView;
        this.mSecondText = textView2;
    }
}
