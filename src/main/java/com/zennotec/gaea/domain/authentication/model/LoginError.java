/*
 * Models two login failures as Throwable singletons, which callers can tell apart by type or by
 * comparing with INSTANCE.
 */
package com.zennotec.gaea.domain.authentication.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginError extends Throwable {
    private LoginError() {
    }

    public LoginError(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    public static final class ServiceError extends LoginError {

        /**
         * Created once when the class loads, so its stack trace records that point, not where it
         * is later thrown.
         */
        public static final LoginError.ServiceError INSTANCE = new LoginError.ServiceError();


        private ServiceError() {
            super(null);
        }
    }

    public static final class AuthenticationError extends LoginError {
        public static final LoginError.AuthenticationError INSTANCE = new LoginError.AuthenticationError();

        private AuthenticationError() {
            super((DefaultConstructorMarker)null);
        }
    }
}
