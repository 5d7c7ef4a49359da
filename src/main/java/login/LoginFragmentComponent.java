package login;

import com.zennotec.gaea.ui.authentication.login.LoginFragment;

/** Injects the login screen (HiltLoginFragment casts its component to this). */
public interface LoginFragmentComponent {
    void injectLoginFragment(LoginFragment fragment);
}
