/*
 * List-backed BaseAdapter that shows each item as text, typically in a spinner. When the list is
 * an ObservableList, a callback refreshes the adapter on any change, and setItems moves that
 * callback from the old list to the new one. Both normal and drop-down rows come from bindView,
 * which reuses a convert view, inflates the given layout or falls back to a plain TextView, and
 * writes the item's text.
 */
package app.ui.bindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import java.util.List;

class ObservableListAdapter<T> extends BaseAdapter {

    /**
     * A value of 0 means the row view itself is the TextView; any other value is looked up inside
     * the row with findViewById.
     */
    private final int textViewId;
    private final LayoutInflater inflater;
    private final int dropDownLayout;
    private final int itemLayout;
    private final Context context;
    private ObservableList.OnListChangedCallback listener;
    private List<T> items;

    public ObservableListAdapter(
            Context context, List<T> items, int itemLayout, int dropDownLayout, int textViewId) {
        this.context = context;
        this.itemLayout = itemLayout;
        this.dropDownLayout = dropDownLayout;
        this.textViewId = textViewId;
        // The inflater is looked up only when itemLayout is non-zero; with itemLayout 0, rows are
        // bare TextViews.
        inflater = itemLayout == 0 ? null : (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // this.items is still null at this point, so setItems goes past its identity check for any
        // non-null list, subscribes if the list is observable and notifies.
        setItems(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions and do not stay with an item
        // when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return bindView(itemLayout, i, view, viewGroup);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(dropDownLayout, position, convertView, parent);
    }

    public View bindView(int layout, int position, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            // Layout 0 means no resource, so a plain TextView is built from the context.
            if (layout == 0) {
                view = new TextView(context);
            } else {
                view = inflater.inflate(layout, viewGroup, false);
            }
        }
        TextView textView = textViewId == 0
                ? (TextView) view : (TextView) view.findViewById(textViewId);
        T item = items.get(position);
        // CharSequence items are set as they are, which keeps any spans; other items go through
        // String.valueOf, so a null item shows as "null".
        textView.setText(item instanceof CharSequence
                ? ((CharSequence) item) : String.valueOf(item));
        return view;
    }

    public void setItems(List<T> items) {
        // For the same list instance there is nothing to move, and no refresh is sent.
        if (this.items == items) {
            return;
        }
        // Unhooks from the old list first so later changes to it no longer refresh this adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList) this.items).removeOnListChangedCallback(listener);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            // A single callback is created lazily and reused for every list, which is what lets
            // removeOnListChangedCallback find it on a later swap.
            if (listener == null) {
                // Every kind of change triggers a full refresh; the positions and counts passed in
                // are not used.
                listener = new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender,
                            int fromPosition, int toPosition, int itemCount) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                        notifyDataSetChanged();
                    }
                };
            }
            ((ObservableList) this.items).addOnListChangedCallback(listener);
        }
        // Sent for plain lists too, so the views pick up the replaced contents.
        notifyDataSetChanged();
    }

}
