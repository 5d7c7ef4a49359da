/*
 * Password-grant request that sets grant_type to "password". execute passes grant type, client id,
 * username and password to IAuthService.login in that order and returns the Call unsent.
 */
package com.zennotec.gaea.service;

import retrofit2.Call;

public class LoginTokenRequest extends TokenRequest {

    private final String username;

    private final String password;

    public LoginTokenRequest(String username, String password) {
        this.grant_type = "password";
        this.username = username;
        this.password = password;
    }

    public Call<TokenResponse> execute(IAuthService service) {
        return service.login(this.grant_type, this.client_id, this.username, this.password);
    }
}
