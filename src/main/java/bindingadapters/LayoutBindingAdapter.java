package bindingadapters;

import android.view.View;
import android.widget.LinearLayout;

/** Binding adapter: the share of a row that a step's content takes (the weight sum of its linear layout). */
public final class LayoutBindingAdapter {
    private LayoutBindingAdapter() {
    }

    public static void setVisibilityState(View view, int index, int span) {
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setWeightSum(span);
        }
    }
}
