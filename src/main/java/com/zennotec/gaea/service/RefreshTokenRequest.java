/*
 * Refresh-grant request. execute passes grant_type "refresh_token", the client id and the given
 * refresh token to IAuthService.refreshToken and returns an unsent Call.
 */
package com.zennotec.gaea.service;

import retrofit2.Call;

public class RefreshTokenRequest extends TokenRequest {

    private final String refresh_token;

    public RefreshTokenRequest(String refresh_token) {
        this.grant_type = "refresh_token";
        this.refresh_token = refresh_token;
    }

    public Call<TokenResponse> execute(IAuthService service) {
        return service.refreshToken(this.grant_type, this.client_id, this.refresh_token);
    }
}
