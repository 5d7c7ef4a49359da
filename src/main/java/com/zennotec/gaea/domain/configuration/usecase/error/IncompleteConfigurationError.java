/*
 * Unchecked marker exception carrying no message, cause or extra state.
 */
package com.zennotec.gaea.domain.configuration.usecase.error;

public final class IncompleteConfigurationError extends RuntimeException {
}
