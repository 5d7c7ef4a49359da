package adapters;

import android.widget.TextView;

/** Binding adapter: a text view shows a string resource formatted with the bound argument. */
public final class TextFormatBindingAdapter {
    private TextFormatBindingAdapter() {
    }

    public static void setFormattedText(TextView view, Integer format, String argument) {
        if (format == null || format == 0) {
            view.setText(null);
            return;
        }
        view.setText(view.getContext().getString(format, argument == null ? "" : argument));
    }
}
