/*
 * Feeds a collection of image URI strings to a RecyclerView. Rows are created through
 * ImageViewHolder.FACTORY, and each row is bound with the string at its position. setImages swaps
 * the whole collection and refreshes every row.
 */
package ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter to display a list of images.
 *
 * @property images List of images.
 */
public final class ImageAdapter extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by setImages, and its elements must be Strings because binding casts
     * them.
     */
    private Collection images;

    /**
     * Constructor.
     *
     * @param images List of images.
     */
    public ImageAdapter(Collection images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    /**
     * Returns the number of images.
     */
    @Override
    public int getItemCount() {
        // Read from the current collection on every call, so after setImages the count follows the
        // new collection.
        return this.images.size();
    }

    /**
     * Creates a new ViewHolder for the image.
     */
    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return ImageViewHolder.FACTORY.create(parent);
    }

    /**
     * Binds the image to the ViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ImageViewHolder) holder, position);
    }

    /**
     * Binds the image to the ViewHolder.
     *
     * @param holder ViewHolder.
     * @param position Image position.
     */
    public void bindViewHolder(ImageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The element is looked up by position through RxExtensionsKt.elementAt, since a
        // Collection has no index access, and a non-String element fails the cast.
        holder.bindImage((String) RxExtensionsKt.readableAt((Iterable) this.images, position));
    }

    /**
     * Sets a new list of images.
     *
     * @param collection New list of images.
     */
    public final void setImages(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        this.images = collection;
        // A full data-change notice is sent with no diff computed, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }
}
