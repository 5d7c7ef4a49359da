/*
 * Supplies the IConnectService used for feedback, logout and client calls.
 */
package com.zennotec.gaea.service;

public interface ConnectServiceProvider {
    IConnectService getConnectService();
}
