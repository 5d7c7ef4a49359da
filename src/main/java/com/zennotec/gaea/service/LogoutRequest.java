/*
 * Logout body holding the refresh and device tokens. platform defaults to "android" but, as a
 * public field, can be overwritten.
 */
package com.zennotec.gaea.service;

public class LogoutRequest {

    public String refreshToken;

    public String deviceToken;

    public String platform = "android";

    public LogoutRequest(String refreshToken, String deviceToken) {
        this.refreshToken = refreshToken;
        this.deviceToken = deviceToken;
    }
}
