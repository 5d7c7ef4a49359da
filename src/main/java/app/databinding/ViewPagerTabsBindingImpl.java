package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.o_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class ViewPagerTabsBindingImpl extends ViewPagerTabsBinding {

  private static final androidx.databinding.o_2.i_2 sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362138, 1);
    sViewsWithIds.put(2131362137, 2);
  }

  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ViewPagerTabsBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, o_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewPagerTabsBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager) bindings[2]
        , (TabLayout) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    M(root);
    z();
  }

  @Override
  public void z() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    H();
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
  public boolean N(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void m() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
