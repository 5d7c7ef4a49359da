package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotec.gaea.R;

public class ListBindingImpl extends ListBinding2 {

    @Nullable
    private static final androidx.databinding.o_2.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_list, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.o_2.C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.titleView.setTag(null);
        M(root);
        z();
    }
    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean N(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the id of the title variable
        if (53 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        d(53);
        super.H();
    }

    @Override
    protected void m() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.bindings.TextViewBindings.setTextIfChanged(this.titleView, title);
        }
    }

    @Override
    public boolean x() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        H();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
