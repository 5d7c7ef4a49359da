package adapters;

import android.view.View;
import android.widget.LinearLayout;

/** Binding adapter: the share of a row that a step's content takes (the weight sum of its linear layout). */
public final class LayoutBindingAdapter {
    private LayoutBindingAdapter() {
    }

    public static void apply(View view, int index, int span) {
        setSpan(view, index, span);
    }

    public static void setSpan(View view, int index, int span) {
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setWeightSum(span);
        }
    }

    public static void setGridSpan(View view, int index, int span) {
        setSpan(view, index, span);
    }

    public static void bindSteps(View view, int index, int steps) {
        setSpan(view, index, steps);
    }
}
