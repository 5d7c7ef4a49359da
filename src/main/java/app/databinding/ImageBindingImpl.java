package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.zennotec.gaea.R;

public class ImageBindingImpl extends ImageBinding2  {

    private static final o_2.i_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }

    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public ImageBindingImpl(e_2 bindingComponent, View root) {
        this(bindingComponent, root, o_2.C(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageBindingImpl(e_2 bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
