/*
 * Token storage. TokenRefreshAuthenticator locks on the instance, so refreshes sharing one store
 * run one at a time.
 */
package com.zennotec.gaea.service;

public interface TokenStore2 {
    void clear();

    String getAccessToken();

    String getDeviceToken();

    String getRefreshToken();

    boolean isLoggedIn();

    void setAccessToken(String token);

    void setDeviceToken(String token);

    void setRefreshToken(String token);
}
