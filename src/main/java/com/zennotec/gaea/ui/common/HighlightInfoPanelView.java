/*
 * CardView with no added behavior, built only from a context and XML attributes, as layout
 * inflation does.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class HighlightInfoPanelView extends CardView {
    public HighlightInfoPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
