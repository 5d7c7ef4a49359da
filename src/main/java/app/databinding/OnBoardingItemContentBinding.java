/*
 * Binds an OnBoardingItem to the onboarding item layout. setItem stores the item and marks bit
 * 0x1. executeBindings reads four values from the item and derives two branch bits. It then sets
 * the title text, icon image and tint, subtitle and text alignment; a full invalidation (bit 0x2)
 * also makes the title focusable. Nothing is observed, so the views change only when setItem or
 * invalidateAll is called.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ImageViewCompat;

import app.ui.bindings.TextViewBindings;
import bindingadapters.FocusBindingAdapters;
import bindingadapters.TextBindingAdapters;
import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.onboarding.OnBoardingItem;

public class OnBoardingItemContentBinding extends OnBoardingItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quarterGuideline, 4);
        sViewsWithIds.put(R.id.buttonSpace, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 is a new item and 0x2 a full invalidation. Bits 0x4/0x8 record whether a tint is set
     * or absent, and 0x10/0x20 whether the title string id is non-zero or zero; those four are set
     * only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1L;

    public OnBoardingItemContentBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                        @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id returns false and leaves the item
        // unchanged.
        if (41 == variableId) {
            setItem((OnBoardingItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable final OnBoardingItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OnBoardingItem item = this.item;
        // These defaults of 0 and null are used while no item is set, which leaves the title empty
        // and the icon untinted.
        int titleRes = 0;
        int iconRes = 0;
        int subtitleRes = 0;
        boolean hasIconRes = false;
        Integer tintColor = null;
        String text = null;
        boolean noTint = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // titleRes takes getImageRes() and is later given to the icon image; iconRes takes
                // getTitleRes() and later becomes the title text.
                titleRes = item.getImageRes();
                iconRes = item.getTitleRes();
                tintColor = item.getTintColor();
                subtitleRes = item.getSubtitleRes();
            }
            // Example: getTitleRes() returns 0, so hasIconRes is true and bit 0x20 is set. No
            // string is loaded, and the title becomes "".
            hasIconRes = iconRes == 0;
            // noTint chooses between clearing the tint and tinting with tintColor, and keeps a
            // null Integer from being unboxed further down.
            noTint = tintColor == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasIconRes) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noTint) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The string is looked up only when bit 0x10 says the id is non-zero, since
            // getString(0) would throw.
            text = getRoot().getContext().getString(iconRes);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Picks "" for a zero id and otherwise the loaded string; setTextIfChanged then
            // updates the title.
            text = hasIconRes ? "" : text;
            TextViewBindings.setTextIfChanged(this.titleText, text);
            TextBindingAdapters.setImageRes(this.iconImage, titleRes);
            this.subtitleText.setText(subtitleRes);
            // Example: getTintColor() returns null, so the icon's tint list is cleared; a non-null
            // color becomes a single-color ColorStateList.
            ImageViewCompat.setImageTintList(this.iconImage, noTint ? null : ColorStateList.valueOf(tintColor));
            // setTextAlignment exists only from API 17, so the call is skipped on older platforms.
            if (getBuildSdkInt() >= 17) {
                this.titleText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Focusability never changes, so it is set only on a full invalidation such as the
            // constructor's.
            FocusBindingAdapters.setFocusable(this.titleText, true);
        }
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

    /**
     * Marks the binding dirty and requests rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private OnBoardingItemContentBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull final View root,
                                         @NonNull final Object[] bindings) {
        // Slot 5 becomes the frame, 3 the title, 1 the icon, 2 the subtitle and 4 the guideline.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (TextView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[2], (Guideline) bindings[4]);

        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets bit 0x2, so the first pass runs every step while the item is still null.
        invalidateAll();
    }
}
