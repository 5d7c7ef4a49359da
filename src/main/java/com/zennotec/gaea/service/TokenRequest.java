/*
 * Base for token requests: each sends CLIENT_ID as client_id, and subclasses set grant_type.
 */
package com.zennotec.gaea.service;

public class TokenRequest {
    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    String client_id = CLIENT_ID;

    String grant_type;
}
