/*
 * Data binding adapter for the "focusable" attribute.
 */
package bindingadapters;

import android.view.View;

import androidx.databinding.BindingAdapter;

public final class FocusBindingAdapters {
    private FocusBindingAdapters() {
    }

    @BindingAdapter("focusable")
    public static void setFocusable(View view, boolean focusable) {
        // Touch-mode focusability is set along with plain focusability, so both follow the bound
        // value.
        view.setFocusable(focusable);
        view.setFocusableInTouchMode(focusable);
    }
}
