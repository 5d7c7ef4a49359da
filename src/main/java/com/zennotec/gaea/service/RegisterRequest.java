/*
 * Holds a registration's email, password and name as package-private fields.
 */
package com.zennotec.gaea.service;

public class RegisterRequest {
    String email;
    String password;
    String name;

    public RegisterRequest(String email, String password, String name) {
        this.email = email;
        this.password = password;
        this.name = name;
    }
}
