/*
 * Supplies an AuthService; the implementation here adds the RxJava2 call adapter.
 */
package com.zennotec.gaea.service;

import com.zennotec.gaea.service.auth.AuthService;

public interface RxAuthServiceProvider {
    AuthService getAuthService();
}
