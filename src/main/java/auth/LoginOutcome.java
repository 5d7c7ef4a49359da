/*
 * Represents a login result as an error or a session, and the shown subclasses never set both. The
 * two failure kinds are shared singletons that carry a fixed error and no session. A success wraps
 * the returned account data in a new Session. Every constructor path ends in the private
 * two-argument constructor, and the mask constructor decides which argument is dropped.
 */
package auth;

import com.zennotec.gaea.domain.authentication.model.LoginError;

import account.LoginResult;
import account.Session;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoginOutcome implements LoginResult {
    private final LoginError error;
    private final Session session;

    public static final class AuthenticationFailure extends LoginOutcome {
        public static final AuthenticationFailure instance = new AuthenticationFailure();

        private AuthenticationFailure() {
            // Mask 2 drops the session argument, so only the authentication error is kept.
            super(LoginError.AuthenticationError.INSTANCE, null, 2, null);
        }
    }

    public static final class ServiceFailure extends LoginOutcome {
        public static final ServiceFailure instance = new ServiceFailure();

        private ServiceFailure() {
            super(LoginError.ServiceError.INSTANCE, null, 2, null);
        }
    }

    public static final class LoginSuccess extends LoginOutcome {
        public LoginSuccess(long customerNumber, String userName, String accessToken, String refreshToken, long entities) {
            // Mask 1 drops the error, so error stays null. The null checks below run only after
            // the Session has been built.
            super((LoginError) null, new Session(customerNumber, userName, accessToken, refreshToken, entities), 1, (DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(userName, "userName");
            Intrinsics.checkNotNullParameter(accessToken, "accessToken");
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        }
    }

    public LoginOutcome(LoginError loginError, Session session, DefaultConstructorMarker defaultConstructorMarker) {
        this(loginError, session);
    }

    @Override
    public Session getSession() {
        return this.session;
    }

    @Override
    public LoginError getError() {
        return this.error;
    }

    private LoginOutcome(LoginError loginError, Session session) {
        this.error = loginError;
        this.session = session;
    }

    // Bit 1 leaves the error out, bit 2 the session
    public LoginOutcome(LoginError loginError, Session session, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 3 would null both fields, while mask 0 keeps both arguments as given.
        this((defaultsMask & 1) != 0 ? null : loginError, (defaultsMask & 2) != 0 ? null : session, (DefaultConstructorMarker) null);
    }
}
