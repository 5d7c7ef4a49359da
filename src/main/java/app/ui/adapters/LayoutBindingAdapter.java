package app.ui.adapters;

import android.view.View;

/** Binding adapter: the padding, in dp, around a step's content. */
public final class LayoutBindingAdapter {
    private LayoutBindingAdapter() {
    }

    public static void setLayoutPadding(View view, int index, int padding) {
        int px = Math.round(padding * view.getResources().getDisplayMetrics().density);
        view.setPadding(px, px, px, px);
    }
}
