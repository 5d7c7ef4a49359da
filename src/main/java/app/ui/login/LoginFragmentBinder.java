/*
 * Declares a single bindView call that receives a LoginFragment.
 */
package app.ui.login;

import com.zennotec.gaea.ui.authentication.login.LoginFragment;

public interface LoginFragmentBinder {

    void bindView(LoginFragment fragment);
}
