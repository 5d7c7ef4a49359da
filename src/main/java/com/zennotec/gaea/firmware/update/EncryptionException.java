/*
 * Checked exception that carries a message but no cause.
 */
package com.zennotec.gaea.firmware.update;

public class EncryptionException extends Exception {
    public EncryptionException(String message) {
        super(message);
    }
}
