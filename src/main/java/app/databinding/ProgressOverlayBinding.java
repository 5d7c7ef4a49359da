/*
 * Binding for a progress overlay that has no variables, observed fields or expressions. Its three
 * children are found by id into slots 1 to 3, and the root FrameLayout sits in slot 0.
 * executeBindings only clears the dirty flag, so every visible change is made by callers through
 * the view references inherited from ProgressBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

public class ProgressOverlayBinding extends ProgressBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray viewsWithIds;

	private long mDirtyFlags;

	@NonNull
	private final FrameLayout rootLayout;

	/**
	 * With no observed fields, a field change never triggers a rebind.
	 */
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	static {
		// All three children are located by id because none carries binding tags.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.progress_text, 1);
		viewsWithIds.put(R.id.progress_percent, 2);
		viewsWithIds.put(R.id.progress_bar, 3);
	}

	public ProgressOverlayBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
				viewsWithIds));
	}

	private ProgressOverlayBinding(final DataBindingComponent bindingComponent, final View root,
			final Object[] bindings) {
		// Zero local fields are declared, and the views are passed as bar, percent text, progress
		// text, matching the mapped slots 3, 2 and 1.
		super(bindingComponent, root, 0
				, (ProgressBar) bindings[3]
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		this.mDirtyFlags = -1L;
		this.rootLayout = (FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the single dirty bit so the first pass runs and hasPendingBindings reports true
		// until then.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound, so a pass just marks the binding clean.
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
}
