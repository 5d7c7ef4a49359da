package password;

import com.zennotec.gaea.ui.authentication.password.ResetPasswordFragment;

/** Injects the reset-password screen (Hilt_ResetPasswordFragment casts its component to this). */
public interface ResetPasswordFragment_GeneratedInjector {
    void inject(ResetPasswordFragment fragment);
}
