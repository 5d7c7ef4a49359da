/*
 * Binding helper that supplies a spinner's items. It reuses an existing ObservableListAdapter by
 * swapping its list, or else installs a new one that uses the platform's simple spinner item and
 * drop-down layouts. A null list removes the adapter.
 */
package app.ui.bindings;

import android.widget.AbsSpinner;
import android.widget.SpinnerAdapter;

import java.util.List;

public abstract class SpinnerBindingAdapter {

    public static void setSpinnerItems(AbsSpinner spinner, List items) {
        if (items != null) {
            SpinnerAdapter adapter = spinner.getAdapter();
            // Reusing the adapter keeps it and its change callback instead of rebuilding both on
            // every binding update.
            if (adapter instanceof ObservableListAdapter) {
                ((ObservableListAdapter) adapter).setItems(items);
            } else {
                // A textViewId of 0 makes each inflated root view act as the TextView, since both
                // platform layouts have a TextView as their root.
                spinner.setAdapter(new ObservableListAdapter(spinner.getContext(), items,
                        android.R.layout.simple_spinner_item,
                        android.R.layout.simple_spinner_dropdown_item, 0));
            }
        } else {
            spinner.setAdapter(null);
        }
    }

}
