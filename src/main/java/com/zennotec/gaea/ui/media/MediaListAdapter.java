/*
 * RecyclerView adapter for the media list, which shows two kinds of rows: info placeholders and
 * media entries. getItemViewType maps each item to a layout id, and onCreateViewHolder passes that
 * id to the view-holder Companion, which inflates the matching binding. onBindViewHolder hands the
 * item and the shared MediaItemListener to Companion.bind, which casts the holder to the type that
 * fits the item. Media rows forward row clicks and the popup menu's edit and delete choices to
 * that listener.
 */
package com.zennotec.gaea.ui.media;

import app.databinding.CounterBinding;
import app.databinding.MediaItemBinding;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mediasupport.MediaListItemDiffCallback;

public final class MediaListAdapter extends ListAdapter {
    /**
     * One listener shared by every media row and passed in at bind time. Info rows do not use it.
     */
    private final MediaItemListener listener;

    /**
     * Common holder type that keeps the row's data binding. Its Companion creates and binds
     * holders for both row kinds.
     */
    public static abstract class MediaViewHolder extends RecyclerView.ViewHolder {
        public static final Companion Companion = new Companion(null);
        private final ViewDataBinding binding;

        public MediaViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public static final class Companion {
            private Companion() {
            }

            /**
             * Dispatch by item type relies on getItemViewType having picked the same kind for this
             * position, so an InfoItem arrives with an InfoViewHolder and a MediaItem with a
             * MediaItemViewHolder; a mismatch fails the cast. An item of neither type throws
             * NoWhenBranchMatchedException.
             */
            public final void bind(MediaListItem item, MediaViewHolder holder, MediaItemListener listener) {
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(holder, "holder");
                Intrinsics.checkNotNullParameter(listener, "listener");
                if (item instanceof MediaListItem.InfoItem) {
                    InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
                    infoViewHolder.bind((MediaListItem.InfoItem) item);
                } else if (item instanceof MediaListItem.MediaItem) {
                    MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) holder;
                    mediaItemViewHolder.bind((MediaListItem.MediaItem) item, listener);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }

            /**
             * viewType is the layout id returned by getItemViewType, so it serves both as the
             * switch key and as the layout to inflate. Any id other than the two handled ones
             * throws IllegalArgumentException.
             */
            public final MediaViewHolder create(ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                switch (viewType) {
                    case 2131558547:
                        // attachToParent is false because RecyclerView adds the row view to the
                        // parent itself.
                        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                        return new InfoViewHolder((CounterBinding) binding);
                    case 2131558546:
                        ViewDataBinding binding2 = DataBindingUtil.inflate(inflater, viewType, parent, false);
                        Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
                        return new MediaItemViewHolder((MediaItemBinding) binding2);
                    default:
                        throw new IllegalArgumentException("Invalid Media list view type");
                }
            }

            public Companion(DefaultConstructorMarker $constructor_marker) {
                this();
            }
        }
    }

    public static final class InfoViewHolder extends MediaViewHolder {
        private final CounterBinding binding;

        public InfoViewHolder(CounterBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public CounterBinding getBinding() {
            return this.binding;
        }

        /**
         * The binding's enabled flag is true only for the LoadingStateItem singleton, matched by
         * equality, so the error and empty items bind false. setCount and setPosition receive the
         * item's title and message resource ids.
         */
        public final void bind(MediaListItem.InfoItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            getBinding().setEnabled(Intrinsics.areEqual(item, MediaListItem.InfoItem.LoadingStateItem.INSTANCE));
            CounterBinding binding = getBinding();
            binding.setCount(item.getTitleRes());
            CounterBinding binding2 = getBinding();
            binding2.setPosition(item.getMessageRes());
        }
    }

    public static final class MediaItemViewHolder extends MediaViewHolder {
        private final MediaItemBinding binding;

        public MediaItemViewHolder(MediaItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public MediaItemBinding getBinding() {
            return this.binding;
        }

        public final void bind(MediaListItem.MediaItem item, MediaItemListener listener) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(listener, "listener");
            MediaItemBinding binding = getBinding();
            // Hands the whole item to the data-binding layout, which drives the row's displayed
            // fields.
            binding.setMediaItem(item);
            // A row click listener is set here only when the item is selected. An unselected item
            // sets none in this method.
            if (item.isSelected())
                itemView.setOnClickListener(view -> dispatchItemClick(listener, item, view));
            // For a media item, getMessageRes is true when it has a thumbnail URL, and only then
            // does the action button get the popup listener.
            if (item.getMessageRes()) {
                getBinding().actionButton.setOnClickListener(view -> onMoreClick(this, listener, item, view));
            }
        }

        /**
         * Row-click handler that forwards the item captured at bind time to the listener.
         */
        private static final void dispatchItemClick(MediaItemListener listener, MediaListItem.MediaItem item, View it) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(item, "$item");
            listener.onItemClick(item);
        }

        private static final void onMoreClick(MediaItemViewHolder holder, MediaItemListener listener, MediaListItem.MediaItem item, View it) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(item, "$item");
            Intrinsics.checkNotNull(it);
            holder.showPopupMenu(it, listener, item);
        }

        /**
         * Shows a popup anchored at the tapped button, inflated from the adapter's menu resource,
         * and routes the chosen entry to onMenuItemSelected.
         */
        private final void showPopupMenu(View view, MediaItemListener listener, MediaListItem.MediaItem item) {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(2131689479);
            popupMenu.show();
            popupMenu.setOnMenuItemClickListener((v)->{
                return onMenuItemSelected(listener, item, v);
            });
        }

        /**
         * Returns true when the edit or delete entry was handled, so the popup treats the click as
         * consumed. Any other menu id returns false.
         */
        private static final boolean onMenuItemSelected(MediaItemListener listener, MediaListItem.MediaItem item, MenuItem menuItem) {
            Intrinsics.checkNotNullParameter(listener, "$listener");
            Intrinsics.checkNotNullParameter(item, "$item");
            int i = menuItem.getItemId();
            if (i == R.id.menu_item_edit_media) {
                listener.onEdit(item);
                return true;
            }
            if (i == R.id.menu_item_delete_media) {
                listener.onDelete(item);
                return true;
            }
            return false;
        }
    }

    public MediaListAdapter(MediaItemListener clickListener) {
        // The diff callback decides how each submitted list is turned into row updates.
        super(new MediaListItemDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.listener = clickListener;
    }

    /**
     * Looks up the item at position i and passes it, together with the shared listener, to the
     * Companion dispatcher.
     */
    public void bind(MediaViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaViewHolder.Companion companion = MediaViewHolder.Companion;
        MediaListItem item = (MediaListItem) getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        companion.bind(item, holder, this.listener);
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return MediaViewHolder.Companion.create(parent, i);
    }

    // The layout id doubles as the view type.
    @Override
    public int getItemViewType(int i) {
        MediaListItem item = (MediaListItem) getItem(i);
        // Every InfoItem subtype shares one layout, and every other item is treated as a media
        // row.
        if (item instanceof MediaListItem.InfoItem) {
            return 2131558547;
        }
        return 2131558546;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MediaViewHolder subtypes.
        bind((MediaViewHolder) holder, position);
    }
}
