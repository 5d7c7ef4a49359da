/*
 * List dialog that shows its items in a NumberPicker, one value per item, with an extra message
 * line read from a string resource.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zennotec.gaea.R;

public class NumberPickerDialog extends BaseListDialog {
    private String message3;
    private NumberPicker picker;

    public NumberPickerDialog(Context context) {
        super(context);
    }

    private void bindPicker(NumberPicker picker) {
        // With no items the picker field stays null, so getSelectedPosition returns -1 and a
        // positive click reports nothing.
        if (this.items == null || this.items.size() < 1) {
            return;
        }
        this.picker = picker;
        this.picker.setMinValue(0);
        // Values run from 0 to size - 1, so a value equals the item's index; three items give 0 to
        // 2.
        this.picker.setMaxValue(this.items.size() - 1);
        // The displayed labels require every item to be a LabeledItem.
        this.picker.setDisplayedValues(toItemLabels(items));
        this.picker.setValue(this.selectedIndex);
    }

    private void bindMessage2(TextView view) {
        view.setText(message3);
    }

    @Override
    protected int getLayoutId() {
        return 2131558598;
    }

    @Override
    protected int getSelectedPosition() {
        // The picker is only bound when there are items to show
        return picker != null ? picker.getValue() : -1;
    }

    @Override
    protected void bindView(View view) {
        super.bindView(view);
        bindPicker((NumberPicker) view.findViewById(R.id.picker));
        bindMessage2((TextView) view.findViewById(2131362636));
    }

    public NumberPickerDialog setMessageRes(int message) {
        this.message3 = context.getString(message);
        return this;
    }
}
