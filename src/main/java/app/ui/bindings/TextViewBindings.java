/*
 * Data-binding helpers for TextView: reading the text as a String, setting text only when it
 * really differs, placing end or right compound drawables at their intrinsic size, and installing
 * a TextWatcher that notifies an InverseBindingListener. The watcher is kept in a view tag through
 * ViewTagBindings.swapTag, so each call can remove the watcher from the previous call before
 * adding its own.
 */
package app.ui.bindings;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import resources.ResourceIds;

public abstract class TextViewBindings {

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Null-aware comparison, character by character: two nulls are equal, null and "" differ, and
     * "abc" against "abd" first differs at index 2. Only characters are compared, not spans.
     */
    private static boolean textDiffers(CharSequence a, CharSequence b) {
        if ((a == null) != (b == null)) {
            return true;
        } else if (a == null)  {
            return false;
        }

        int length = a.length();
        if (length != b.length()) {
            return true;
        }

        for (int i = 0; i < length; ++i) {
            if (a.charAt(i) != b.charAt(i)) {
                return true;
            }
        }

        return false;
    }

    public static void setDrawableEnd(TextView view, Drawable drawable) {
        prepareDrawable(drawable);
        // The relative array is ordered start, top, end, bottom, so only index 2 is replaced and
        // the other three are kept.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(
                drawables[0], drawables[1], drawable, drawables[3]);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        prepareDrawable(drawable);
        // The absolute array is ordered left, top, right, bottom, so index 2 is the right
        // drawable.
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawables(
                drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * setCompoundDrawables uses the bounds already set on each drawable, so they are given here at
     * intrinsic size; a null drawable is passed through and clears that side.
     */
    private static void prepareDrawable(Drawable d) {
        if (d != null) {
            d.setBounds(
        0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
    }

    public static void setText(TextView view, CharSequence text) {
        setTextIfChanged(view, text);
    }

    public static void setTextIfChanged(TextView view, CharSequence newText) {
        CharSequence oldText = view.getText();
        // Returns early for the same object, and also when the new text is null while the shown
        // text is empty, because both display nothing; for example, a null bound to an empty field
        // causes no setText.
        if (newText != oldText && (newText != null || oldText.length() != 0)) {
            // Spanned values are compared with equals, so a change in spans counts as a change;
            // other text is compared by characters only. This avoids a setText that would fire the
            // text watchers and the inverse binding again.
            if (newText instanceof Spanned) {
                if (newText.equals(oldText)) {
                    return;
                }
            } else if (!textDiffers(newText, oldText)) {
                return;
            }
            view.setText(newText);
        }
    }

    public static void setTextWatcher(
            final TextView view,
            final TextAttrChangeListener textAttrChanged,
            final AfterTextChangedListener afterTextChanged,
            final BeforeTextChangedListener beforeTextChanged,
            final InverseBindingListener listener) {
        TextWatcher newValue = null;
        // A watcher is built if any listener is given, but only the inverse listener is called,
        // once on each text change.
        if (textAttrChanged != null || beforeTextChanged != null || afterTextChanged != null
                || listener != null) {
            newValue = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (listener != null) {
                        listener.onChange();
                    }
                }
            };
        }
        // Stores the new watcher, or null, under a fixed tag key and returns whatever watcher the
        // previous call stored there.
        TextWatcher oldValue = (TextWatcher) ViewTagBindings.swapTag(
                view, newValue, ResourceIds.layoutId);
        // Removing the earlier watcher keeps repeated bindings from stacking duplicate watchers on
        // the view.
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface TextAttrChangeListener {

    }

    public interface BeforeTextChangedListener {

    }

    public interface AfterTextChangedListener {

    }

}
