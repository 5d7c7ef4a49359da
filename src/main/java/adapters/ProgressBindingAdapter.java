package adapters;

import android.widget.ViewAnimator;

/** Binding adapter: a switcher shows its second child while the flag holds, its first otherwise. */
public final class ProgressBindingAdapter {
    private ProgressBindingAdapter() {
    }

    public static void bindDisplayedChild(ViewAnimator view, boolean second) {
        int child = second ? 1 : 0;
        if (view.getDisplayedChild() != child) {
            view.setDisplayedChild(child);
        }
    }
}
