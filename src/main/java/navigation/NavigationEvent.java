package navigation;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

/** A screen that the view models' events act on, through its host activity. */
public interface NavigationEvent {
    FragmentActivity getHostActivity();

    /** Before a new request: the soft keyboard goes away. */
    default void clear() {
        DefaultImpls.clear(this);
    }

    void close();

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
