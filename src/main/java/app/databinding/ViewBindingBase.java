/*
 * Supplies a shared abstract binding base that forwards construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ViewBindingBase extends androidx.databinding.ViewDataBinding {

    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
