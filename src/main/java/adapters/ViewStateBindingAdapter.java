/*
 * Shows the view when the flag is true; otherwise sets it GONE, taking no space.
 */
package adapters;

import android.view.View;

public final class ViewStateBindingAdapter {
    private ViewStateBindingAdapter() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
