package app.ui.adapters;

import android.view.View;

/** Shows a bound view while its condition holds and takes it out of the layout otherwise. */
public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static void setChecked(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public static void setGoneIf(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setChecked(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setChecked(view, visible);
    }

    public static void setButtonState(View button, boolean enabled) {
        button.setEnabled(enabled);
    }
}
