/*
 * Overlay with a title, a description that can hold clickable links and a progress bar, shown or
 * hidden as a whole through the SynchronisingOverlay methods. Construction inflates the layout,
 * binds the three child views, reads the title attribute and displays it, then attaches a touch
 * listener to the overlay itself. After that, callers drive it with setTitle, setDescription,
 * setBusy, setProgress, show and hide.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import com.zennotec.gaea.Styleable;

/**
 * A visual description of synchronisation status
 *
 * It shows a title, a description and a busy/progress indicator, and can be instructed to show or hide itself.
 */
public class SynchronisingOverlayView extends LinearLayout implements SynchronisingOverlay {

    TextView _titleView;
    TextView _descriptionView;
    ProgressBar _busyIndicator;

    /**
     * Holds the XML title until init copies it into the view; afterwards it mirrors the last value
     * passed to setTitle.
     */
    private CharSequence title;

    @SuppressWarnings("unused")
    public SynchronisingOverlayView(Context context) {
        super(context);
        init(context, null, 0);
    }

    @SuppressWarnings("unused")
    public SynchronisingOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public SynchronisingOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private int toVisibility(boolean visible) {
        return visible ? VISIBLE : GONE;
    }

    /*
     * Layout
     */

    private View inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.legacy_synchronising_overlay_view, this, true);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        View view = inflateLayout(context);
        ButterKnife.bind(this, view);

        readAttributes(context, attrs, defStyle);

        _titleView.setText(title);

        installTouchBlocker();
    }

    /**
     * Read the attributes from the XML into member variables
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, Styleable.SynchronisingOverlayView, defStyle, 0);

        title = a.getString(0);

        a.recycle();
    }

    /**
     * Call to {@code setOnTouchListener}
     */
    private void installTouchBlocker() {
        // The listener receives this view; how touches on the overlay are handled is up to
        // OverlayTouchListener.
        setOnTouchListener(new OverlayTouchListener(this));
    }

    /*
     * SynchronisingOverlay
     */

    /**
     * Set the visibility of the busy/progress indicator
     *
     * @param visible
     */
    @Override
    public void setBusy(boolean visible) {
        // INVISIBLE rather than GONE keeps the indicator's space, so the layout does not shift as
        // it toggles, while hide removes the whole overlay with GONE.
        _busyIndicator.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;

        _titleView.setText(title);
    }

    /**
     * Set the description. Links in it are clickable unless it is null
     *
     * @param description
     */
    @Override
    public void setDescription(CharSequence description) {
        // Links are switched off first so that a null description keeps no movement method from an
        // earlier call; LinkMovementMethod is reinstalled only for non-null text.
        disableLinks();
        _descriptionView.setText(description);
        if (description != null) {
            enableLinks();
        }
    }

    private void disableLinks() {
        _descriptionView.setMovementMethod(null);
    }

    private void enableLinks() {
        _descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setProgress(int max, int progress) {
        // Leaves indeterminate mode so the values are shown. max is set before progress because
        // ProgressBar clamps progress to the current max.
        _busyIndicator.setIndeterminate(false);
        _busyIndicator.setMax(max);
        _busyIndicator.setProgress(progress);

        // Once progress reaches max, the bar returns to indeterminate. For example, max 10 with
        // progress 10 goes indeterminate, while progress 9 stays a determinate 9 of 10.
        if (progress == max) {
            _busyIndicator.setIndeterminate(true);
        }
    }

    @Override
    public void show() {
        // show and hide switch the whole overlay between VISIBLE and GONE.
        setVisibility(toVisibility(true));
    }

    @Override
    public void hide() {
        setVisibility(toVisibility(false));
    }
}
