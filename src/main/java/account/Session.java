/*
 * Immutable value whose five fields are fixed at construction; the getters return them unchanged,
 * with no checks on ids or tokens.
 */
package account;

/** A signed-in user's id, name, organisation and the tokens the backend issued. */
public final class Session {
    private final long userId;
    private final String username;
    private final String accessToken;
    private final String refreshToken;
    private final long organisationId;

    /**
     * Two longs and three Strings in a fixed order (userId, username, accessToken, refreshToken,
     * organisationId); swapping same-typed arguments still compiles.
     */
    public Session(long userId, String username, String accessToken, String refreshToken, long organisationId) {
        this.userId = userId;
        this.username = username;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.organisationId = organisationId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getOrganisationId() {
        return organisationId;
    }
}
