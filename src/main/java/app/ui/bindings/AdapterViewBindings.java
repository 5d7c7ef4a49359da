/*
 * Data-binding helpers for AdapterView selection. One installs or clears an item-selected listener
 * that reports changes to an InverseBindingListener; the other applies a position only when it
 * differs from the current one, which keeps two-way binding from bouncing values back and forth.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.InverseBindingListener;

public abstract class AdapterViewBindings {

    public static void setItemSelectedListener(
            AdapterView view, ValueChangeListener valueListener,
            SelectionChangeListener selectionListener, InverseBindingListener listener) {
        // When no listener of any kind is given, the view's listener is cleared instead of
        // installing one that would have nothing to notify.
        if (valueListener == null && selectionListener == null && listener == null) {
            view.setOnItemSelectedListener(null);
        } else {
            view.setOnItemSelectedListener(new ItemSelectedListener(
                    valueListener, selectionListener, listener));
        }
    }

    public static void setSelectionIfChanged(AdapterView view, int position) {
        // Skipping an unchanged position avoids a redundant setSelection and any selection
        // callback it would set off toward the inverse binding.
        if (view.getSelectedItemPosition() != position) {
            view.setSelection(position);
        }
    }

    /**
     * Reports both a new selection and a cleared selection to the inverse listener, so the bound
     * value is read back in either case.
     */
    public static class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

        private final InverseBindingListener listener;

        public ItemSelectedListener(ValueChangeListener valueListener,
                SelectionChangeListener selectionListener, InverseBindingListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemSelected(AdapterView parent, View view, int position, long id) {
            if (listener != null) {
                listener.onChange();
            }
        }

        @Override
        public void onNothingSelected(AdapterView parent) {
            if (listener != null) {
                listener.onChange();
            }
        }
    }

    public interface SelectionChangeListener {

    }

    public interface ValueChangeListener {

    }

}
