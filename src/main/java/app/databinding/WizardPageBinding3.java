/*
 * Concrete WizardPageFrameBinding that fills a wizard page's icon, title and message from a
 * WizardPageResources holding resource ids. setResources sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits, reads the three ids, resolves the title to a string unless
 * its id is 0, and pushes all three into the views. A full invalidation also enables the title
 * view.
 */
package app.databinding;

import android.view.View;

import bindingadapters.TextBindingAdapters;
import adapters.ViewBindings;
import app.ui.bindings.TextViewBindings;

public class WizardPageBinding3 extends WizardPageFrameBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts
      sIncludes;
  
  private static final android.util.SparseIntArray sViewsWithIds;
  
  static {
    
    
    sIncludes = null;
    
    // Only the guideline (slot 4) and the frame (slot 5) are found by id. Slots 1 to 3 are the
    // tagged icon, message and title views, and slot 0 is the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362159, 4);
    sViewsWithIds.put(2131361897, 5);
    
  }
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bits: 0x1 resources set, 0x2 full invalidate. executeBindings also uses 0x4 and 0x8 on its
   * local copy to choose the title branch.
   */
  private long mDirtyFlags = -1L;

  public WizardPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }private WizardPageBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      );
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.messageText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 41 is the same id that setResources passes to notifyPropertyChanged; any other id returns
    // false.
    if (41 == variableId) {
      setResources((com.zennotec.gaea.ui.wizard.WizardPageResources) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResources(com.zennotec.gaea.ui.wizard.WizardPageResources Resources) {
    this.mResources = Resources;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int resourcesMessage = 0;
    com.zennotec.gaea.ui.wizard.WizardPageResources resources = mResources;
    boolean resourcesTitleIsZero = false;
    int resourcesIcon = 0;
    java.lang.String resourcesTitleString = null;
    java.lang.String viewTitleText = null;
    int resourcesTitle = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null resources all three ids stay 0, so the title branch yields the empty string.
        if (resources != null) {
          // read resources.icon
          resourcesIcon = resources.getIcon();
          // read resources.title
          resourcesTitle = resources.getTitle();
          // read resources.message
          resourcesMessage = resources.getMessage();
        }


        // a title resource of 0 means the page shows no title
        resourcesTitleIsZero = (resourcesTitle) == (0);
      // Example: a title id of 0 adds 0x8 and leaves 0x4 clear, so getString is skipped and the
      // title becomes "". This avoids looking up id 0, which Context.getString would reject. A
      // non-zero id adds 0x4 and is resolved below.
      if((dirtyFlags & 0x3L) != 0) {
        if(resourcesTitleIsZero) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        resourcesTitleString = getRoot().getContext().getString(resourcesTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        viewTitleText = resourcesTitleIsZero ? "" : resourcesTitleString;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs whenever either bit is set, so both setResources and invalidateAll refresh the title,
      // icon and message together.
      TextViewBindings.setTextIfChanged(this.titleText, viewTitleText);
      TextBindingAdapters.setImageResource(this.iconImage, resourcesIcon);
      this.messageText.setText(resourcesMessage);
    }
    // Bit 0x2 is set only by invalidateAll, so the title is enabled on a full rebind but not after
    // later setResources calls.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewBindings.setEnabled(this.titleText, true);
    }
  }
}
