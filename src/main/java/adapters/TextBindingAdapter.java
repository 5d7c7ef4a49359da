package adapters;

import android.widget.TextView;

/** Binding adapter: a text that is read as a heading by accessibility services. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void apply(TextView view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }
}
