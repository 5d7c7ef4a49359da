/*
 * Binding adapter: visible when true, otherwise GONE, so the view takes no layout space.
 */
package bindings;

import android.view.View;

public final class VisibilityBindings {
    private VisibilityBindings() {
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
