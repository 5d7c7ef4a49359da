/*
 * Renders one MediaItem into a row. The detail text shows the title, and the caption shows a
 * string formatted from the description and titleRes. The caption's hide flag is true when
 * titleRes is null, and the button's visibility flag follows messageRes. setMediaItem, or
 * setVariable with id 33, stores the item and sets 0x1; invalidateAll sets 0x2. executeBindings
 * applies all four updates whenever either bit was taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.media.MediaListItem.MediaItem;

public class MediaItemBindingImpl extends MediaItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The container comes from slot 4 through this id entry; the caption, button and detail
        // views are found by their binding tags at slots 2, 3 and 1.
        sViewsWithIds.put(R.id.leftSpace, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public MediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.captionView.setTag(null);
        this.actionButton.setTag(null);
        // Clears the binding tags mapBindings used to locate the three tagged views.
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the id of the mediaItem variable
        if (33 == variableId) {
            setMediaItem((com.zennotec.gaea.ui.media.MediaListItem.MediaItem) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaItem(@Nullable MediaItem MediaItem) {
        this.mMediaItem = MediaItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property 33 before the rebind is scheduled.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an item set during the bind triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mediaItemTitleRes = false;
        java.lang.String mediaItemTitle = null;
        java.lang.String mediaItemDescription = null;
        java.lang.String mediaItemTitleRes1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMediaItemTitleRes = null;
        boolean mediaItemMessageRes = false;
        com.zennotec.gaea.ui.media.MediaListItem.MediaItem mediaItem = mMediaItem;

        // Mask 0x3 matches both setMediaItem (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all four reads are skipped: titleRes stays null, so the caption
            // flag becomes true, messageRes stays false and the title stays null.
            if (mediaItem != null) {
                // read mediaItem.title
                mediaItemTitle = mediaItem.getTitle();
                // read mediaItem.titleRes
                mediaItemTitleRes1 = mediaItem.getTitleRes();
                // read mediaItem.description
                mediaItemDescription = mediaItem.getDescription();
                // read mediaItem.messageRes
                mediaItemMessageRes = mediaItem.getMessageRes();
            }


            // read mediaItem.titleRes == null
            mediaItemTitleRes = (mediaItemTitleRes1) == (null);

            // The caption string is formatted on every matching pass, even for a null item, with
            // description then titleRes as the format arguments in that order.
            androidxDatabindingViewDataBindingSafeUnboxMediaItemTitleRes = this.captionView.getResources().getString(2132017505, mediaItemDescription, mediaItemTitleRes1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // captionView gets mediaItemTitleRes, which is true exactly when getTitleRes()
            // returned null or there is no item; actionButton gets getMessageRes() directly.
            app.ui.adapters.CheckedBindingAdapter.setGoneIf(this.captionView, mediaItemTitleRes);
            app.ui.bindings.TextViewBindings.setTextIfChanged(this.captionView, androidxDatabindingViewDataBindingSafeUnboxMediaItemTitleRes);
            app.ui.adapters.CheckedBindingAdapter.setVisibleIf(this.actionButton, mediaItemMessageRes);
            app.ui.bindings.TextViewBindings.setTextIfChanged(this.detailView, mediaItemTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the 0x3 mask, so a full invalidation re-renders the current
            // item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaItem
        flag 1 (0x2L): null
    flag mapping end*/
}
