package adapters;

import android.widget.TextView;

import app.ui.bindings.TextViewBindings;

/** Binding adapters of a screen's title and subtitle (the text, and the view only while there is one), and of a text
 *  that is read as a heading by accessibility services. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void bindTitle(TextView view, String title) {
        TextViewBindings.setTextIfChanged(view, title);
    }

    public static void bindSubtitle(TextView view, String subtitle) {
        TextViewBindings.setTextIfChanged(view, subtitle);
        CheckedBindingAdapter.bindVisibility(view, subtitle == null || subtitle.isEmpty());
    }

    public static void apply(TextView view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }
}
