/*
 * Describes one page of a guided process by resource ids and a colour, and inflates its view on
 * request. The image, title and description fill a shared layout, while the colour is only handed
 * out through its getter for the host to apply. The navigation and lifecycle hooks default to
 * allowing both directions, doing nothing on activation, and claiming no activity result, for
 * subclasses to override.
 */
package com.zennotec.gaea.ui.guidedprocess;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotec.gaea.R;

/** One page of a guided process: an image, a title and a description on a background colour. */
public class GuidedPage {
    private final int imageRes;
    private final int titleRes;
    private final int descriptionRes;
    private final int backgroundColor;

    public GuidedPage(int imageRes, int titleRes, int descriptionRes, int backgroundColor) {
        this.imageRes = imageRes;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.backgroundColor = backgroundColor;
    }

    public View createView(GuidedNavigator navigator, ViewGroup container) {
        // Inflating with attachToRoot false leaves adding the view to the caller, as the pager
        // adapter does.
        View view = LayoutInflater.from(navigator.getContext()).inflate(R.layout.guided_page, container, false);
        ((ImageView) view.findViewById(R.id.guided_page_image)).setImageResource(imageRes);
        ((TextView) view.findViewById(R.id.guided_page_title)).setText(titleRes);
        ((TextView) view.findViewById(R.id.guided_page_description)).setText(descriptionRes);
        return view;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean canGoBack() {
        return true;
    }

    public boolean canGoNext() {
        return true;
    }

    public void onActivated() {
    }

    public void onDeactivated() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
