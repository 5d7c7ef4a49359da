package util;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message as a toast. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
