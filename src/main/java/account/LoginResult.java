package account;

import com.zennotec.gaea.domain.authentication.model.LoginError;

/** The outcome of a login: a session, or the error that stopped it. */
public interface LoginResult {
    Session getSession();

    LoginError getError();
}
