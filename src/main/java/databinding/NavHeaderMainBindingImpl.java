/*
 * Binds the navigation drawer header, which has only its root view and no variables, so the
 * binding keeps nothing but a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/nav_header_main: the drawer's header (the user's name and id, which MainActivity sets itself); it binds no variables. */
public class NavHeaderMainBindingImpl extends ViewDataBinding {
    private long flags = -1L;

    public NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Unlike the other bindings here, the base constructor runs before mapBindings. That works
        // because no mapped view is passed to it.
        super(bindingComponent, view, 0);
        // One slot with no includes and no id map, so only the root is found.
        Object[] bindings = mapBindings(bindingComponent, view, 1, null, null);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data; the pass only clears the flag.
        synchronized (this) {
            flags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            flags = 1;
        }
        requestRebind();
    }
}
