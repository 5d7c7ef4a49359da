/*
 * Shows a dialog with a single text field and hands the entered text to a listener when the
 * positive button is pressed. Construction inflates the content, builds the dialog and registers
 * itself for onShow. The field is looked up, filled with the initial text and watched only once
 * the dialog is shown. While the user types, the text watcher enables the positive button only
 * when the field is non-empty, and a click hides the keyboard and then passes on the current text.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.zennotec.gaea.R;

public class InputDialog implements DialogInterface.OnShowListener, DialogInterface.OnClickListener, TextWatcher {
    private final AlertDialog dialog;
    private final View contentView;
    private final InputListener listener;
    private final String initialText;
    private EditText input;

    private InputDialog(Context context, int title, String initialText, InputListener listener) {
        this.contentView = inflateContent(context);
        this.dialog = buildDialog(context, title, contentView);
        this.initialText = initialText;
        this.listener = listener;
        // Binding waits for onShow, so the input field stays null until show has been called.
        this.dialog.setOnShowListener(this);
    }

    public static InputDialog create(Context context, int title, String initialText, InputListener listener) {
        return new InputDialog(context, title, initialText, listener);
    }

    private AlertDialog buildDialog(Context context, int title, View view) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setPositiveButton(2132017191, this)
                .setNegativeButton(2132017181, null)
                .create();
    }

    /**
     * getButton can return null before the dialog's buttons exist, so the null check stops an
     * early call from failing.
     */
    private void setPositiveEnabled(boolean enabled) {
        View view = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    private void hideKeyboard() {
        final var currentFocus = dialog.getCurrentFocus();
        if (currentFocus != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) dialog.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    private static View inflateContent(Context context) {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(2131558620, null);
    }

    /**
     * The watcher is added after setText, so the initial text does not trigger afterTextChanged
     * and the button state first changes on the first edit.
     */
    private void bindInput() {
        this.input = contentView.findViewById(R.id.textaInput);
        this.input.setText(this.initialText);
        this.input.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Deleting the last character gives length 0 and disables the button; typing one character
        // enables it again.
        setPositiveEnabled(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The keyboard is hidden while the focused view can still supply a window token, before
        // the dialog closes.
        hideKeyboard();
        if (listener != null) {
            listener.onInput(input.getText().toString());
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        bindInput();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public interface InputListener {
        void onInput(String input);
    }
}
