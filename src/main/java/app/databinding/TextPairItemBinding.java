/*
 * Binds a resource pair to two TextViews inside a ConstraintLayout root by string resource id.
 * setData stores the pair and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads both
 * ids when either bit is set and sets both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextPairItemBinding extends TextPairBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}
	
	// views
	private final ConstraintLayout root;
	
	private long mDirtyFlags = -1L;
	
	public TextPairItemBinding(DataBindingComponent bindingComponent, View root) {
		// Three slots: the root at index 0 and the two TextViews at indexes 1 and 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private TextPairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (TextView) bindings[1]
			, (TextView) bindings[2]
			);
		this.firstText.setTag(null);
		this.secondText.setTag(null);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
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
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Flags are taken and cleared under the lock, so a change made during this pass marks
			// a new rebind.
			mDirtyFlags = 0L;
		}
		resources.ResourcePair data = mData;
		int dataFirstId = 0;
		int dataSecondId = 0;
		// Either bit, 0x1 from setData or 0x2 from invalidateAll, recomputes both ids; with null
		// data both stay 0.
		if ((dirtyFlags & 0x3L) != 0) {
			if (data != null) {
				dataFirstId = data.getTitleRes();
				dataSecondId = data.getDescriptionRes();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// the first text shows the pair's second resource, the second text its first
			this.firstText.setText(dataSecondId);
			this.secondText.setText(dataFirstId);
		}
	}
	
	public void setData(resources.ResourcePair data) {
		this.mData = data;
		synchronized(this) {
				// Sets only the data bit; the pass that follows reads both resource ids from the
				// new pair.
				mDirtyFlags |= 0x1L;
		}
		// 16 matches the variable id that setVariable routes to setData.
		notifyPropertyChanged(16);
		super.requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch(variableId) {
			case 16 :
				setData((resources.ResourcePair) variable);
				return true;
		default :
			return false;
		}
	}
}
