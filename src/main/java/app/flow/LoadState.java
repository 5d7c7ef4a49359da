/*
 * Closed set of load outcomes, each applied to an AuthView. Loaded opens the confirm dialog, and
 * Failed shows the fixed auth_load_error string resource.
 */
package app.flow;

import androidx.annotation.NonNull;
import app.ui.auth.AuthView;
import com.zennotec.gaea.R;
import navigation.NavigationEventHandler;

public abstract class LoadState implements NavigationEventHandler<AuthView> {

    /**
     * Because the constructor is private, only the nested classes below can extend this type,
     * since nested classes may call it.
     */
    private LoadState() {
    }

    public static final class Loaded extends LoadState {

        /**
         * Loaded carries no data, so a single shared instance is used.
         */
        public static final Loaded INSTANCE = new Loaded();

        private Loaded() {
        }

        @Override
        public void applyTo(@NonNull final AuthView controller) {
            controller.showConfirmDialog();
        }

    }

    public static final class Failed extends LoadState {

        private final Throwable error;

        public Failed(@NonNull final Throwable error) {
            this.error = error;
        }

        @Override
        public void applyTo(@NonNull final AuthView controller) {
            controller.showMessage(R.string.auth_load_error);
        }

    }

}
