/*
 * Binds a layout whose root FrameLayout holds a RecyclerView, and exposes the list through the
 * inherited recyclerView field. It observes no data and takes no variables, so its dirty flag only
 * records whether the first rebind after construction has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.R;

public class FrameListBinding extends ListBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Registers the list view's id at index 1 so mapBindings puts the RecyclerView there,
		// while the root takes index 0.
		sViewsWithIds.put(R.id.listWithChildren, 1);
	}
	
	// views
	private final FrameLayout container;
	
	private long mDirtyFlags = -1L;
	
	public FrameListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private FrameListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (RecyclerView) bindings[1]
			);
		this.container = (FrameLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		// Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
		// executeBindings clears it.
		invalidateAll();
	}
	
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
			mDirtyFlags = 0L;
		}
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every variable id is reported as accepted, although nothing is stored.
		return true;
	}
}
