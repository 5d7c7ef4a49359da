/*
 * Chainable wrapper around an AlertDialog.Builder for simple message dialogs. Some setters pass
 * straight to the builder. The title id, title visibility and the button id and listener are
 * stored instead, and are applied only in show2, which then creates and shows the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    private final AlertDialog.Builder builder;
    private DialogInterface.OnClickListener positiveListener;
    /**
     * True by default, so show2 sets the title from titleId unless setShowTitle(false) was called.
     */
    private boolean showTitle;
    private int titleId;
    private int positiveButtonId;

    public DialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.showTitle = true;
        this.titleId = 2132017298;
        this.positiveButtonId = 2132017297;
    }

    public DialogBuilder setMessageId(int color) {
        builder.setMessage(color);
        return this;
    }

    public DialogBuilder setMessage(String title) {
        builder.setMessage(title);
        return this;
    }

    /**
     * Changes only the label id; a listener set earlier by setPositiveButton is kept.
     */
    public DialogBuilder setPositiveButtonId(int color) {
        this.positiveButtonId = color;
        return this;
    }

    public DialogBuilder setPositiveButton(int color, DialogInterface.OnClickListener position) {
        this.positiveButtonId = color;
        this.positiveListener = position;
        return this;
    }

    public DialogBuilder setNegativeButton(int color, DialogInterface.OnClickListener position) {
        builder.setPositiveButton(color, position);
        return this;
    }

    public DialogBuilder setTitleId(int color) {
        this.titleId = color;
        return this;
    }

    /**
     * Each call applies the stored settings to the same builder and shows a new dialog.
     */
    public void show2() {
        if (this.showTitle) {
            builder.setTitle(this.titleId);
        }
        builder.setNegativeButton(this.positiveButtonId, this.positiveListener).create().show();
    }

    public DialogBuilder setShowTitle(boolean show) {
        this.showTitle = show;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setNeutralButton(int text) {
        builder.setNeutralButton(text, null);
        return this;
    }
}
