/*
 * Gson target for error bodies; ApiErrorUtils reads only message.
 */
package com.zennotec.gaea.service;

public class ErrorResponse {
    String message;
}
