/*
 * Holds the lower-case identifier string that marks the Android platform.
 */
package com.zennotec.gaea.model;

public class Platform {
    public static final String Android = "android";
}
