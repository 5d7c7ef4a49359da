/*
 * Writes the given Analytics object straight into the fragment's analytics field, replacing any
 * earlier value.
 */
package app.history2;

import com.zennotec.gaea.ui.history.HistoryFragment;

import analytics.Analytics;

public abstract class HistoryFragmentInjector {
    public static void setFactory(HistoryFragment instance, Analytics factory) {
        instance.analytics = factory;
    }
}
