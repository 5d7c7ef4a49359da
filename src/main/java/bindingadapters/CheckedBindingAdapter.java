package bindingadapters;

import android.view.View;

/** Shows a bound view while its condition holds and takes it out of the layout otherwise. */
public final class CheckedBindingAdapter {
    private CheckedBindingAdapter() {
    }

    public static void setChecked(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
