/*
 * Binds a layout made of a single root TextView, with no variables and no observed fields; the
 * dirty flag only records whether the first rebind after construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends LayoutBinding {

	// views
	private final TextView label;
	
	private long mDirtyFlags = -1L;
	
	public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
		// With no included layouts and no id map, mapBindings gets one slot, which holds the root
		// TextView at index 0.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			);
		this.label = (TextView) bindings[0];
		this.label.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is all a rebind does, since the label's content is never set here.
			mDirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}
}
