/*
 * Immutable carrier of an email, password and name, each kept as passed with no check.
 */
package account;

public final class RegistrationRequest {
    private final String email;
    private final String password;
    private final String name;

    /**
     * All three are Strings, so swapped arguments still compile.
     */
    public RegistrationRequest(String email, String password, String name) {
        this.email = email;
        this.password = password;
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getName() {
        return name;
    }
}
