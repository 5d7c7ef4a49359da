/*
 * Closed set of user-lookup outcomes applied to an AuthView. UserSelected passes its User to
 * navigateAfterLogin, and Failed shows the fixed auth_user_error string resource.
 */
package app.flow;

import androidx.annotation.NonNull;
import app.ui.auth.AuthView;
import navigation.NavigationEventHandler;
import model.User;
import com.zennotec.gaea.R;

public abstract class UserState implements NavigationEventHandler<AuthView> {

    /**
     * Because the constructor is private, only the nested subclasses can extend this type.
     */
    private UserState() {
    }

    public static final class UserSelected extends UserState {

        private final User user;

        public UserSelected(@NonNull final User user) {
            this.user = user;
        }

        @Override
        public void applyTo(@NonNull final AuthView controller) {
            // The exact User captured at construction decides where navigation goes after login.
            controller.navigateAfterLogin(user);
        }

    }

    public static final class Failed extends UserState {

        private final Throwable error;

        public Failed(@NonNull final Throwable error) {
            this.error = error;
        }

        @Override
        public void applyTo(@NonNull final AuthView controller) {
            controller.showMessage(R.string.auth_user_error);
        }

    }

}
