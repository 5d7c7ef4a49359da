package bindingadapters;

import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

import androidx.databinding.BindingAdapter;

public final class TextBindingAdapters {
    private TextBindingAdapters() {
    }

    @BindingAdapter("imageRes")
    public static void setImageRes(ImageView view, int resId) {
        if (resId == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(resId);
        }
    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        setImageRes(view, resId);
    }

    /** Hands the items to the list's adapter, where it is a ListAdapter. */
    public static void setItems(RecyclerView view, Collection<?> items) {
        if (view.getAdapter() instanceof ListAdapter) {
            ((ListAdapter) view.getAdapter()).submitList(items == null ? null : new ArrayList<>(items));
        }
    }
}
