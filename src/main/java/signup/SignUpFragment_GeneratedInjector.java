package signup;

import com.zennotec.gaea.ui.authentication.signup.SignUpFragment;

/** Injects the sign-up screen (Hilt_SignUpFragment casts its component to this). */
public interface SignUpFragment_GeneratedInjector {
    void inject(SignUpFragment fragment);
}
