/*
 * Token endpoint result; TokenRefreshAuthenticator reads only access_token and refresh_token.
 */
package com.zennotec.gaea.service;

public class TokenResponse {
    public String access_token;
    public String customerNumber;
    public String entities;
    public String refresh_token;
    public String userName;
}
