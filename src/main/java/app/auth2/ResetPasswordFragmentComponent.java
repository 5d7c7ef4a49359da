/*
 * Injection component that receives a ResetPasswordFragment to inject its dependencies into.
 */
package app.auth2;

import com.zennotec.gaea.ui.authentication.password.ResetPasswordFragment;

public interface ResetPasswordFragmentComponent {
    void inject(ResetPasswordFragment activity);
}
