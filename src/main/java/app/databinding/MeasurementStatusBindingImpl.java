/*
 * Binds three plain variables, a label, a value string and a MeasurementStatus, onto an icon and
 * two text views. Each setter records a dirty bit and requests a rebind, and executeBindings then
 * applies only the groups whose bits are set. Nothing is observed, so updates happen only through
 * the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.CheckedBindingAdapter;
import adapters.CountBindingAdapter;
import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

/**
 * 测量状态数据绑定实现
 * 用于显示测量值和状态图标
 */
public class MeasurementStatusBindingImpl extends MeasurementStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds all four views through their layout tags, which is why
     * the constructor clears the tag on each of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final RelativeLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        // Bit 0x8 is in all three masks (0xc, 0x9 and 0xa), so the first pass after construction
        // applies the label, value and status together.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 31, 32 and 30 go to setLabel, setValue and setStatus, and any other id returns
        // false. A value of the wrong type fails its cast with a ClassCastException.
        if (31 == variableId) {
            setLabel((String) variable);
        }
        else if (32 == variableId) {
            setValue((String) variable);
        }
        else if (30 == variableId) {
            setStatus((MeasurementStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            // The label uses bit 0x1, the value 0x2 and the status 0x4. Each setter ORs in its own
            // bit, so several setter calls before one pass are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable MeasurementStatus Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public MeasurementStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeasurementStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and reset under the lock, so a setter called during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field declarations
        String Label = this.label;
        String Value = this.value;
        MeasurementStatus Status = this.status;

        // Boolean computations
        boolean isEmpty = false;
        boolean isStatusNotNull = false; // 检查Status是否不为null

        // Computed values
        if ((dirtyFlags & 0xcL) != 0) {
            // A null status leaves isEmpty false. Otherwise it takes isFlagged(), so a flagged
            // status passes true to bindImageVisibility.
            isStatusNotNull = Status != null;
            
            if (isStatusNotNull) {
                isEmpty = Status.isFlagged();
            }
        }

        // 处理状态相关的UI更新
        if ((dirtyFlags & 0xcL) != 0) {
            // The status adapters run before the label and value text below. When both bits are
            // set, as on the first pass, setTextIfChanged is therefore the last call made on title
            // and summary.
            CheckedBindingAdapter.bindImageVisibility(this.icon, isEmpty);
            
            CountBindingAdapter.bindStatusIcon(this.icon, Status);
            
            CountBindingAdapter.bindStatusIconTint(this.icon, Status);
            
            CountBindingAdapter.bindStatusText(this.title, Status);
            
            CountBindingAdapter.bindStatusText(this.summary, Status);
        }
        // 设置标题文本
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindings.setTextIfChanged(this.title, Label);
        }
        // 设置摘要文本
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindings.setTextIfChanged(this.summary, Value);
        }
    }
}
