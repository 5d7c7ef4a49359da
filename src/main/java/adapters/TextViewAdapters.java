package adapters;

import android.widget.TextView;

/** Binding adapters for texts: heading for accessibility, enabled state. */
public final class TextViewAdapters {
    private TextViewAdapters() {
    }

    public static void setEnabled(TextView view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setFlag(TextView view, boolean heading) {
        view.setAccessibilityHeading(heading);
    }
}
