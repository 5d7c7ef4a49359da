/*
 * Binding adapters for image resources and recycler view rows. setImageRes, and its alias
 * setImageResource, treat resource id 0 as no image. setItems copies the bound collection into a
 * list and routes it one of three ways. The list goes to an existing NoteImageAdapter, or to a new
 * NoteImageAdapter when the first row is a NoteImageItem, or else to a plain adapter of text rows.
 */
package bindingadapters;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.note.image.NoteImageAdapter;
import app.note.image.NoteImageItem;

public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int resId) {
        // Id 0 is never a valid resource, so the drawable is cleared instead.
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    /** Shows a note's images through NoteImageAdapter (a tap opens one full screen), other items as rows of their text. */
    public static void setItems(RecyclerView view, Collection<?> items) {
        // Null becomes an empty list. Because the collection is copied, later changes to it do not
        // reach the adapter.
        List<Object> rows = items == null ? new ArrayList<>() : new ArrayList<>(items);
        // A NoteImageAdapter already in place is kept, and only its images are replaced.
        if (view.getAdapter() instanceof NoteImageAdapter) {
            ((NoteImageAdapter) view.getAdapter()).setImages(rows);
            return;
        }
        // Only the first row is checked. A list that starts with a NoteImageItem goes wholly to
        // NoteImageAdapter.
        if (!rows.isEmpty() && rows.get(0) instanceof NoteImageItem) {
            view.setAdapter(new NoteImageAdapter(rows));
            return;
        }
        // Each row is a bare TextView showing String.valueOf of its item, so a null item reads
        // "null".
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(String.valueOf(rows.get(position)));
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        setImageRes(view, resId);
    }
}
