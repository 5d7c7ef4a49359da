package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

public class SwitchBindingImpl extends SwitchBinding  {

    private static final o_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public SwitchBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, o_2.C(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SwitchBindingImpl(e_2 bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[0]
        );
        this.switchView.setTag(null);
        M(root);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        H();
    }

    @Override
    public boolean x() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean N(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void m() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
