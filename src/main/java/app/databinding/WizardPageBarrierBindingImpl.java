/*
 * Binds the icon, title and message resource ids of a WizardPageResources object to the page's
 * image and text views. setResources sets bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes the bits and the resources under the lock and rebinds the three views
 * when either bit is set. It applies setFlag to the title only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

import bindingadapters.TextBindingAdapters;
import adapters.TextViewAdapters;

public class WizardPageBarrierBindingImpl extends WizardPageBarrierBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline and barrier are found by id at indexes 4 and 5. Indexes 1 to 3 hold the icon,
    // message and title, whose tags the constructor clears.
    sViewsWithIds.put(R.id.rightGuideline, 4);
    sViewsWithIds.put(R.id.barrier, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 resources set, 0x2 full invalidation.
   */
  private long mDirtyFlags = -1;

  public WizardPageBarrierBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WizardPageBarrierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3],
        (ImageView) bindings[1], (TextView) bindings[2], (Barrier) bindings[5],
        (Guideline) bindings[4]);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.messageText.setTag(null);
    // Record our owner layout root.
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    // Set the root view of this binding.
    setRootTag(root);

    // Mark this binding invalidated.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    // Request rebinding this binding and all of its layout includes.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    WizardPageResources myResources;
    // Because the bits are cleared under the lock, a setResources call that lands after this point
    // sets bit 0x1 again and triggers another pass.
    synchronized (this) {
      // Grab a snapshot of field states.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      myResources = resources;
    }

    // If resources is null, all three ids stay 0 and are still passed to the views below whenever
    // a bit is set.
    int myIcon = 0, myTitle = 0, myMessage = 0;
    if (myResources != null && (dirtyFlags & 0x3L) != 0) {
      myIcon = myResources.getIcon();
      myTitle = myResources.getTitle();
      myMessage = myResources.getMessage();
    }

    // Example: setResources sets 0x1. 0x1 & 0x3 is non-zero, so the three views are rebound; 0x1 &
    // 0x2 is 0, so setFlag is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
      // Bind the page resources to the views.
      titleText.setText(myTitle);
      TextBindingAdapters.setImageResource(iconImage, myIcon);
      messageText.setText(myMessage);
    }

    if ((dirtyFlags & 0x2L) != 0) {
      TextViewAdapters.setFlag(titleText, true);
    }
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object obj) {
    boolean variableSet = true;
    // 41 matches the id passed to notifyPropertyChanged in setResources. Other ids return false.
    if (41 == variable) {
      // Handle a single variable update here.
      this.setResources((WizardPageResources) obj);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResources(@Nullable WizardPageResources resources) {
    this.resources = resources;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

}
