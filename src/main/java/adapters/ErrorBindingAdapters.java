package adapters;

import com.google.android.material.textfield.TextInputLayout;

/** Binding adapter: the error text under an input, none when null. */
public final class ErrorBindingAdapters {
    private ErrorBindingAdapters() {
    }

    public static void setError(TextInputLayout layout, String error) {
        layout.setError(error);
    }
}
