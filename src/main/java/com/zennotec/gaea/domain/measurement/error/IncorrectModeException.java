package com.zennotec.gaea.domain.measurement.error;

/**
 * Unchecked exception whose message is the reason text passed in by the caller.
 */
public final class IncorrectModeException extends RuntimeException {
    public IncorrectModeException(final String reason) {
        super(reason);
    }
}
