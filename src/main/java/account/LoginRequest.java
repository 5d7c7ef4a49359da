/*
 * Immutable pair of a user name and password, each kept exactly as given with no check, null
 * included.
 */
package account;

public final class LoginRequest {
    private final String userName;
    private final String password;

    public LoginRequest(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
