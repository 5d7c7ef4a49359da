package bindings;

import android.widget.TextView;

public final class TextBindings {
    private TextBindings() {
    }

    /** The title, and under it the subtitle where there is one. */
    public static void addSubtitle(TextView view, String title, String subtitle) {
        view.setText(subtitle == null ? title : (title == null ? subtitle : title + "\n" + subtitle));
    }
}
