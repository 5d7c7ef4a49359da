package com.zennotec.gaea.domain.device.entity.exception;

/**
 * Unchecked marker exception with no message, cause or fields of its own.
 */
public final class ConfigurationErrorException extends RuntimeException {
}
