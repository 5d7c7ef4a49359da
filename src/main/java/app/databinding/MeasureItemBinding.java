package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.TextViewBindings;
import com.zennotec.gaea.R;
import app.ui.configuration.PageTexts;

/**
 * Binds one measurement item row. A PageTexts object supplies caption, hint and units text, two
 * label strings fill two more text views, and three click listeners go on three views. Each setter
 * stores its value in the superclass field, ORs its own bit, notifies its property id and requests
 * a rebind. executeBindings then updates only the views whose bit, or the full-rebind bit 0x40, is
 * set. Nothing is observed, so values reach the screen only through these setters or setVariable.
 */
public class MeasureItemBinding extends ToolbarButton {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids take slots 10 to 13 of the 14-slot array that mapBindings fills; slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.menu_button, 10);
        sViewsWithIds.put(R.id.hint_guide, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 secondary listener, 0x2 reading info, 0x4 tertiary listener, 0x8 secondary label,
     * 0x10 primary listener, 0x20 primary label, 0x40 full rebind. It starts at -1 and is narrowed
     * to 0x40 by the constructor.
     */
    private long dirtyFlags = -1L;

    public MeasureItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MeasureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange never gets a slot to handle. The casts decide
        // which array index each superclass field receives.
        super(bindingComponent, root, 0,
                (Guideline) bindings[12],
                (View) bindings[11],
                (ImageButton) bindings[3],
                (View) bindings[7],
                (TextView) bindings[13],
                (View) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.menuButton.setTag(null);
        this.separator.setTag(null);
        this.bottomDivider.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.footerText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask of executeBindings, so a full rebind reapplies all listeners
            // and texts.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReadingInfo(PageTexts ReadingInfo) {
        // Stored in item; its bit 0x2 later refreshes four text views together.
        this.item = ReadingInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Each property id here matches the one setVariable checks: 5 for this setter, and 19, 23,
        // 34, 43 and 53 for the others.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPrimaryClickListener(View.OnClickListener PrimaryClickListener) {
        this.primaryClickListener = PrimaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTertiaryClickListener(View.OnClickListener TertiaryClickListener) {
        this.tertiaryClickListener = TertiaryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setPrimaryLabel(String PrimaryLabel) {
        this.primaryLabel = PrimaryLabel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setSecondaryLabel(String SecondaryLabel) {
        this.secondaryLabel = SecondaryLabel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false. A value of the wrong type for a known
        // id fails the cast with a ClassCastException.
        if (23 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setReadingInfo((PageTexts) variable);
        } else if (34 == variableId) {
            setTertiaryClickListener((View.OnClickListener) variable);
        } else if (53 == variableId) {
            setSecondaryLabel((String) variable);
        } else if (19 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (43 == variableId) {
            setPrimaryLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals so that each view in this pass is set from one read of its
        // field.
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        PageTexts readingInfo = this.item;
        String captionValue = null;
        String hintValue = null;
        String unitsValue = null;
        View.OnClickListener tertiaryClickListener = this.tertiaryClickListener;
        String secondaryLabel = this.secondaryLabel;
        View.OnClickListener primaryClickListener = this.primaryClickListener;
        String primaryLabel = this.primaryLabel;

        // Unpacked only when bit 0x2 or 0x40 is set. With a null PageTexts all three strings stay
        // null, and the text views below are set to null.
        if ((dirtyFlags & 0x42L) != 0) {
            if (readingInfo != null) {
                captionValue = readingInfo.getCaption();
                hintValue = readingInfo.getHint();
                unitsValue = readingInfo.getUnits();
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // primaryClickListener goes on menuButton, secondary on separator and tertiary on
            // bottomDivider. A null listener is passed on as well.
            this.menuButton.setOnClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.separator.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.bottomDivider.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // For example, setPrimaryLabel sets 0x20; 0x20 & 0x60 is nonzero while every other
            // mask lacks 0x20, so only this block runs on the next pass.
            TextViewBindings.setTextIfChanged(this.valueText, primaryLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindings.setTextIfChanged(this.extraText, secondaryLabel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // caption and footer show the same text
            TextViewBindings.setTextIfChanged(this.captionText, captionValue);
            // hintText gets the hint and unitText the units; all four views update together under
            // mask 0x42.
            TextViewBindings.setTextIfChanged(this.hintText, hintValue);
            TextViewBindings.setTextIfChanged(this.footerText, captionValue);
            TextViewBindings.setTextIfChanged(this.unitText, unitsValue);
        }
    }
}
