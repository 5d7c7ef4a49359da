/*
 * Feeds a RecyclerView with note images held in a replaceable Collection. It creates a
 * NoteImageViewHolder for each row and binds the item at each position. onBindViewHolder casts the
 * holder and calls bindImage, which fetches the element at that position through
 * RxExtensionsKt.readableAt and casts it to NoteImageItem, so every element must be one.
 */
package app.note.image;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NoteImageAdapter extends RecyclerView.Adapter {

    private Collection images;

    public NoteImageAdapter(Collection images) {

        Intrinsics.checkNotNullParameter(images, "images");

        this.images = images;
    }

    public final void setImages(Collection collection) {

        Intrinsics.checkNotNullParameter(collection, "collection");

        this.images = collection;

        // Every row is redrawn, because no per-item change information is kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return images.size();
    }

    public void bindImage(NoteImageViewHolder viewHolder, int position) {

        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        viewHolder.bind((NoteImageItem) RxExtensionsKt.readableAt((Iterable) images, position));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        bindImage((NoteImageViewHolder) viewHolder, position);
    }

    @Override
    public NoteImageViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        return NoteImageViewHolder.Companion.create(parent);
    }
}
