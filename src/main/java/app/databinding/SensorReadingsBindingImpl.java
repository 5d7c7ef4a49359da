/*
 * Binding for a layout of sensor reading views that only resolves view references: mapBindings
 * finds the root, and sViewsWithIds finds the four children. It has no variables or observed
 * fields, so executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.common.SensorReadingView;

/**
 * 传感器读数数据绑定
 */
public class SensorReadingsBindingImpl extends SensorReadingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Index 1 is the pumpReading TextView, and indices 2 to 4 are the gardineReading,
        // metricsPlaceholder and stats SensorReadingViews. The constructor passes them to the
        // superclass in the order 2, 3, 4, then 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pumpReading, 1);
        sViewsWithIds.put(R.id.gardineReading, 2);
        sViewsWithIds.put(R.id.metricsPlaceholder, 3);
        sViewsWithIds.put(R.id.stats, 4);
    }
    
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, and it only makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id returns true, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public SensorReadingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SensorReadingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SensorReadingView) bindings[2]
            , (SensorReadingView) bindings[3]
            , (SensorReadingView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only the root is tag-cleared, because the other four views were found by id.
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
