package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapter: a view's background (a level list) shows the bound number as its level. */
public final class CountBindingAdapter {
    private CountBindingAdapter() {
    }

    public static void setCount(View view, Integer count) {
        Drawable background = view.getBackground();
        if (background != null) {
            background.setLevel(count == null ? 0 : count);
        }
    }
}
