package navigation;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

/**
 * What a view model hands its screen, and the screen that takes it: an event ({@link NavigationEventHandler}) is applied
 * to the screen's navigator, which acts through its host activity.
 */
public interface NavigationEvent {
    default FragmentActivity getHostActivity() {
        throw new IllegalStateException("not a screen: " + this);
    }

    /** Before a new request: the soft keyboard goes away. */
    default void clear() {
        DefaultImpls.clear(this);
    }

    default void close() {
        DefaultImpls.close(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void clear(NavigationEvent event) {
            Activity activity = event.getHostActivity();
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }

        public static void close(NavigationEvent event) {
            event.getHostActivity().finish();
        }
    }
}
