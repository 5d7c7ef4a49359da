/*
 * Binds a details layout to two variables, a PageTexts item and a title string. Item texts go into
 * four TextViews and the title into a fifth. Each setter records its own dirty bit and requests a
 * rebind, and the binding pass updates only the views whose inputs changed, through
 * TextViewBindings.setTextIfChanged. Nothing is observed, so changes inside an item after it is
 * set reach the views only when a setter or invalidateAll runs again.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennotec.gaea.R;

import app.ui.configuration.PageTexts;

public class ReadingDetailsBinding extends ResultDetailsBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions and are found by id into slots 6 to 10. Slots 1
        // to 5 are the tagged text views and slot 0 the root.
        sViewsWithIds.put(R.id.text4, 6);
        sViewsWithIds.put(R.id.label3, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.label2, 9);
        sViewsWithIds.put(R.id.label1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ReadingDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ReadingDetailsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, Object[] bindings) {
        // The slots map to the base constructor in this order: 8 guideline, 5 firstText, 4
        // secondText, 3 thirdText, 2 fourthText, 10 firstDivider, 9 labelText, 7 secondDivider, 6
        // extraText and 1 titleText.
        super(bindingComponent, root, 0
            ,(androidx.constraintlayout.widget.Guideline) bindings[8]
            ,(android.widget.TextView) bindings[5]
            ,(android.widget.TextView) bindings[4]
            ,(android.widget.TextView) bindings[3]
            ,(android.widget.TextView) bindings[2]
            ,(android.view.View) bindings[10]
            ,(android.widget.TextView) bindings[9]
            ,(android.view.View) bindings[7]
            ,(android.widget.TextView) bindings[6]
            ,(android.widget.TextView) bindings[1]
            );
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the initial bit and is included in both masks 0x5 and 0x6, so the first pass
            // writes every bound text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 29 is the item and 37 the title. A value of the wrong type throws ClassCastException,
        // and any other id returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((PageTexts) variable);
        }
        else if (37 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable PageTexts Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        PageTexts item = this.item;
        // item.secondText
        java.lang.String itemSecondText = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.fourthText
        java.lang.String itemFourthText = null;
        // title
        java.lang.String title = this.title;
        // item.firstText
        java.lang.String itemFirstText = null;

        itemJavaLangObjectNull = (item) != (null);
        // Example: setTitle alone leaves the flags at 0x2, and 0x2 & 0x5 is 0. The item texts are
        // not rewritten, and only the title block below runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, all four texts are given null rather than left as they were.
                if (itemJavaLangObjectNull) {
                    // read item.secondText
                    itemSecondText = item.getSecondText();
                    // read item.fourthText
                    itemFourthText = item.getFourthText();
                    // read item.firstText
                    itemFirstText = item.getFirstText();
                }

            app.ui.bindings.TextViewBindings.setTextIfChanged(this.firstText, itemFirstText);
            app.ui.bindings.TextViewBindings.setTextIfChanged(this.secondText, itemSecondText);
            app.ui.bindings.TextViewBindings.setTextIfChanged(this.thirdText, itemFirstText);
            app.ui.bindings.TextViewBindings.setTextIfChanged(this.fourthText, itemFourthText);
        }
        // Mask 0x6 is the title bit plus the initial bit. A null title is passed through as null.
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.bindings.TextViewBindings.setTextIfChanged(this.titleText, title);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
