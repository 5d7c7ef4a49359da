/*
 * Body for the feedback POST. Gson writes message, software and userInfo, with userInfo as a JSON
 * object of string pairs.
 */
package com.zennotec.gaea.service;

import java.util.Map;

public class FeedbackRequest {
    String message;
    String software;
    Map<String, String> userInfo;

    public FeedbackRequest(String software, String message, Map<String, String> userInfo) {
        this.software = software;
        this.message = message;
        this.userInfo = userInfo;
    }
}
