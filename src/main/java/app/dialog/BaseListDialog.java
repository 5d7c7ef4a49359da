/*
 * Base for dialogs that show a list of choices in an inflated layout above a message, with a
 * positive button that reports the chosen index. Callers configure it through the chainable
 * setters, then call show3, which inflates the subclass layout, lets bindView fill it and builds
 * the AlertDialog. Subclasses supply the layout and read back the chosen position. On a positive
 * click, onClick asks getSelectedPosition and passes a non-negative result to the listener.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zennotec.gaea.R;

import java.util.List;

public abstract class BaseListDialog implements DialogInterface.OnClickListener {
    protected final Context context;
    private final AlertDialog.Builder builder;
    /**
     * Shared with subclasses, which bind it in bindView; a subclass that labels it through
     * toItemLabels needs every element to be a LabeledItem.
     */
    protected List items;
    /**
     * Initial selection set before showing; onClick overwrites it with the position read back from
     * the view.
     */
    protected int selectedIndex;
    private int messageId;
    private CharSequence message;
    private ItemSelectedListener selectedListener;
    private int positiveButtonId;
    private int negativeButtonId;

    BaseListDialog(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
        this.positiveButtonId = 2132017189;
        this.negativeButtonId = 2132017181;
    }

    /**
     * Inflation and binding happen before setView, so the view is already filled when create runs.
     * Passing this as the positive listener routes that button to onClick, while the negative
     * button has no listener and only dismisses.
     */
    private AlertDialog createDialog() {
        final View view = inflateContent();
        bindView(view);
        return builder
                .setView(view)
                .setPositiveButton(positiveButtonId, this)
                .setNegativeButton(negativeButtonId, null)
                .create();
    }

    private View inflateContent() {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(getLayoutId(), null);
    }

    protected abstract int getLayoutId();

    protected abstract int getSelectedPosition();

    /**
     * A non-zero resource id takes precedence; otherwise the plain message text is shown.
     */
    private void bindMessage(TextView view) {
        if (messageId != 0) {
            view.setText(messageId);
        } else {
            view.setText(message);
        }
    }

    /**
     * Labels are built in list order, so index i of the array matches position i of the list; two
     * items give a two-element array.
     */
    protected String[] toItemLabels(List<? extends LabeledItem> items) {
        final var itemsLabels = new String[items.size()];
        for (var i = 0; i < items.size(); ++i) {
            itemsLabels[i] = items.get(i).getLabel();
        }
        return itemsLabels;
    }

    public BaseListDialog setItems(List items) {
        this.items = items;
        return this;
    }

    public BaseListDialog setOnItemSelectedListener(ItemSelectedListener listener) {
        this.selectedListener = listener;
        return this;
    }

    public BaseListDialog setMessageId(int message) {
        this.messageId = message;
        return this;
    }

    public BaseListDialog setSelectedIndex(int index) {
        this.selectedIndex = index;
        return this;
    }

    public BaseListDialog setTitle(int title) {
        builder.setTitle(title);
        return this;
    }

    protected void bindView(View view) {
        bindMessage(view.findViewById(R.id.labelText));
    }

    public void show3() {
        createDialog().show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without a listener the selection is not read back at all.
        if (selectedListener != null) {
            selectedIndex = getSelectedPosition();
            // A negative position means there is nothing to report, as when a subclass has no
            // bound view.
            if (selectedIndex >= 0) {
                selectedListener.onItemSelected(selectedIndex);
            }
        }
    }

    public interface ItemSelectedListener {
        void onItemSelected(int index);
    }
}
