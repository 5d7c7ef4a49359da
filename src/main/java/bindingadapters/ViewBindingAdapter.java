/*
 * Forwards to FocusBindingAdapters, which sets plain and touch-mode focus together.
 */
package bindingadapters;

import android.view.View;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setFocusable(View view, boolean focusable) {
        FocusBindingAdapters.setFocusable(view, focusable);
    }
}
