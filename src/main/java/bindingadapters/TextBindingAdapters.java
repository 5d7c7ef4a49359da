package bindingadapters;

import android.widget.ImageView;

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
}
