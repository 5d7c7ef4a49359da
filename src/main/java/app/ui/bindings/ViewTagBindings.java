/*
 * Replaces a keyed view tag and returns the previous value, so callers can swap per-view state
 * such as a listener and then clean up the old one.
 */
package app.ui.bindings;

import android.util.SparseArray;
import android.view.View;

public abstract class ViewTagBindings {

    private static final SparseArray tags = new SparseArray();

    public static Object swapTag(View view, Object tag, int key) {
        Object oldTag = view.getTag(key);
        view.setTag(key, tag);
        return oldTag;
    }

}
