/*
 * Read-only list view over an AsyncListDiffer that data binding can observe. submitList hands a
 * new list to the differ, which computes the differences. The differ's update callbacks are
 * forwarded to registered listeners as insert, remove, move and change notifications. Reads, size,
 * equality and hashing all use the differ's current list, so they change only once the differ
 * applies an update.
 */
package app.observable;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public class ObservableAsyncList extends AbstractList
    implements ObservableList {

    private final AsyncListDiffer differ;
    /**
     * Holds the data binding callbacks added through addOnListChangedCallback; the forwarder below
     * sends every notification through it.
     */
    private final ListChangeRegistry listeners = new ListChangeRegistry();

    public ObservableAsyncList(AsyncDifferConfig diffCallback) {
        // The forwarder is an inner class, so its notifications report this list as the sender.
        this.differ = new AsyncListDiffer(new UpdateCallbackForwarder(), diffCallback);
    }

    @Override
    public boolean equals(Object other) {
        // Only current contents of another ObservableAsyncList count, so a plain List with the
        // same items is not equal.
        if (!(other instanceof ObservableAsyncList)) {
            return false;
        }
        ObservableAsyncList observableAsyncList = (ObservableAsyncList) other;
        return differ.getCurrentList().equals(observableAsyncList.differ.getCurrentList());
    }

    public void submitList(List newList) {
        differ.submitList(newList);
    }

    public Object get(int index)
    {
        return differ.getCurrentList().get(index);
    }

    public int hashCode()
    {
        return differ.getCurrentList().hashCode();
    }

    public int indexOf(Object object)
    {
        return differ.getCurrentList().indexOf(object);
    }

    public int lastIndexOf(Object object)
    {
        return differ.getCurrentList().lastIndexOf(object);
    }

    public ListIterator listIterator(int index)
    {
        return differ.getCurrentList().listIterator(index);
    }

    public void removeOnListChangedCallback(ObservableList.OnListChangedCallback listener)
    {
        listeners.remove(listener);
    }

    public int size()
    {
        return differ.getCurrentList().size();
    }

    public List subList(int fromIndex, int toIndex)
    {
        return differ.getCurrentList().subList(fromIndex, toIndex);
    }

    public void addOnListChangedCallback(ObservableList.OnListChangedCallback listener)
    {
        listeners.add(listener);
    }

    class UpdateCallbackForwarder
        implements ListUpdateCallback
    {

        public void onMoved(int position, int count)
        {
            // The second callback argument is passed as the target position, and each move covers
            // 1 item.
            listeners.notifyMoved(ObservableAsyncList.this, position, count, 1);
        }

        public void onInserted(int position, int count)
        {
            listeners.notifyInserted(ObservableAsyncList.this, position, count);
        }

        public void onRemoved(int position, int count)
        {
            listeners.notifyRemoved(ObservableAsyncList.this, position, count);
        }

        @Override
        public void onChanged(int position, int count, Object payload)
        {
            // The payload is dropped, so listeners receive only the position and count.
            listeners.notifyChanged(ObservableAsyncList.this, position, count);
        }
    }
}
