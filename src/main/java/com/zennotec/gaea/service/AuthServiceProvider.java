/*
 * Supplies the IAuthService used for token, registration and password-reset calls.
 */
package com.zennotec.gaea.service;

public interface AuthServiceProvider {
    IAuthService getAuthService();
}
