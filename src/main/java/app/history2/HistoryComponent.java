/*
 * Injection entry point that fills the dependencies of a HistoryFragment instance.
 */
package app.history2;

import com.zennotec.gaea.ui.history.HistoryFragment;

public interface HistoryComponent {
    void inject(HistoryFragment fragment);
}
