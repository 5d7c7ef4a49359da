package app.ui.adapters;

import android.widget.ViewAnimator;

/** Binding adapter: a switcher shows its first child until there is a count, then its second. */
public final class ProgressBindingAdapter {
    private ProgressBindingAdapter() {
    }

    public static void setDisplayedChild(ViewAnimator view, int count) {
        int child = count > 0 ? 1 : 0;
        if (view.getDisplayedChild() != child) {
            view.setDisplayedChild(child);
        }
    }
}
