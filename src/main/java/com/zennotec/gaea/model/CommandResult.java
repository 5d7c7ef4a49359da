/*
 * Wraps a command's response bytes and treats a null response as empty.
 */
package com.zennotec.gaea.model;

import java.util.Arrays;

public class CommandResult {

    private final byte[] _data;

    public CommandResult(byte[] data) {
        _data = data!= null ? data : new byte[0];
    }

    public int getResultCode() {
        if (_data.length < 1) {
            return -1;
        }
        else {
            // The byte is signed, so codes from 0x80 upward come back negative.
            return _data[0];
        }
    }

    public boolean isSuccess() {
        // Compares the whole array, so a response with extra bytes after a matching first byte is
        // not a success.
        return Arrays.equals(_data, ZennotecGattService.COMMAND_RESULT_SUCCESS);
    }
}
