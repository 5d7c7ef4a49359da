/*
 * Closed set of status outcomes, each applied to an AuthView. Ready opens the retry dialog, and
 * Failed shows the fixed auth_status_failed string resource.
 */
package app.flow;

import androidx.annotation.NonNull;
import app.ui.auth.AuthView;
import com.zennotec.gaea.R;
import navigation.NavigationEventHandler;

public abstract class StatusState implements NavigationEventHandler<AuthView> {

    /**
     * Because the constructor is private, only the nested Ready and Failed classes can extend this
     * type.
     */
    private StatusState() {
    }

    public static final class Ready extends StatusState {

        /**
         * Ready carries no data, so a single shared instance serves every use.
         */
        public static final Ready INSTANCE = new Ready();

        private Ready() {
        }

        @Override
        public void applyTo(@NonNull final AuthView controller) {
            controller.showRetryDialog();
        }

    }

    public static final class Failed extends StatusState {

        private final Throwable error;

        public Failed(@NonNull final Throwable error) {
            this.error = error;
        }

        @Override
        public void applyTo(@NonNull final AuthView controller) {
            controller.showMessage(R.string.auth_status_failed);
        }

    }

}
