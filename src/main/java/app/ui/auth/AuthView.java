/*
 * Extends the navigation contract with auth-screen actions: navigation after login and three kinds
 * of dialog. Defaults routes close to the NavigationEvent default implementation.
 */
package app.ui.auth;

import navigation.NavigationEvent;
import model.User;

public interface AuthView extends NavigationEvent {
    void navigateAfterLogin(User user);

    void showConfirmDialog();

    void showMessage(int messageResId);

    void showRetryDialog();

    abstract class Defaults {
        public static void applyDefaults(AuthView this$0) {
            NavigationEvent.DefaultImpls.close(this$0);
        }
    }
}
