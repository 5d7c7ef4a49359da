package adapters;

import android.view.View;

/** Binds a view's enabled state. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
