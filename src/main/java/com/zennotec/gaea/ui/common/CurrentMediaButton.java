/*
 * Button whose look switches between a valid and an invalid state through setValid, using theme
 * colors resolved from the button's own context.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.zennotec.gaea.R;

import app.theme.ThemeColors;

public class CurrentMediaButton extends AppCompatButton {

    public CurrentMediaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValid(boolean valid) {
        if (valid) {
            // Valid: clearing the tint shows the background drawable unaltered, with
            // accent-colored text.
            setBackgroundTintList(null);
            setTextColor(ThemeColors.getColor(getContext(), R.color.textColorAccent));
        } else {
            // Invalid: the background is tinted with designPrimary, and the text uses the
            // alternate primary text color.
            setBackgroundTintList(ColorStateList.valueOf(
                    ThemeColors.getColor(getContext(), R.color.designPrimary)));
            setTextColor(ThemeColors.getColor(getContext(), R.color.designAltTextPrimary));
        }
    }
}
