/*
 * Bluetooth GATT identifiers and fixed byte values for talking to the device. It defines four
 * services as UUID strings and parsed UUIDs: main, command, configuration and data transfer. It
 * defines the characteristic UUID strings for app status, command, command client, command result,
 * command trigger, and data read and write. It also defines one- and two-byte arrays for trigger,
 * command and result values.
 */
package com.zennotec.gaea.model;

import java.util.UUID;

public class ZennotecGattService {
    public static final String CHARACTERISTIC_APP_STATUS_ID = "58CA83C0-D471-11E7-9296-CEC278B6B50A";
    public static final String CHARACTERISTIC_COMMAND_CLIENT_ID = "58CA86EA-D471-11E7-9296-CEC278B6B50A";
    public static final String CHARACTERISTIC_COMMAND_ID = "58CA77F4-D471-11E7-9296-CEC278B6B50A";
    public static final String CHARACTERISTIC_COMMAND_RESULT_ID = "58CA8622-D471-11E7-9296-CEC278B6B50A";
    public static final String CHARACTERISTIC_COMMAND_TRIGGER_ID = "58CA7722-D471-11E7-9296-CEC278B6B50A";
    public static final String CHARACTERISTIC_DATA_READ_ID = "49535343-1E4D-4BD9-BA61-23C647249616";
    public static final String CHARACTERISTIC_DATA_WRITE_ID = "49535343-8841-43F4-A8D4-ECBE34729BB3";
    private static final String COMMAND_SERVICE_ID = "9B3DCDFE-D46F-11E7-9296-CEC278B6B50A";
    private static final String CONFIGURATION_SERVICE_ID = "9B3DD006-D46F-11E7-9296-CEC278B6B50A";
    public static final String DATA_TRANSFER_SERVICE_ID = "49535343-FE7D-4AE5-8FA9-9FAFD205E455";
    private static final byte RESULT_CODE_SUCCESS = 1;
    public static final String SERVICE_ID = "9B3DC82C-D46F-11E7-9296-CEC278B6B50A";
    /**
     * UUID.fromString parses these strings when the class loads, and it would throw there on a
     * malformed string.
     */
    public static final UUID SERVICE_UUID = UUID.fromString(SERVICE_ID);
    public static final UUID DATA_TRANSFER_SERVICE_UUID = UUID.fromString(DATA_TRANSFER_SERVICE_ID);
    public static final UUID COMMAND_SERVICE_UUID = UUID.fromString(COMMAND_SERVICE_ID);
    /**
     * One-byte trigger values: 0 for reset and -1, which is 0xFF as an unsigned byte, for firing.
     */
    public static final byte[] COMMAND_RESET_TRIGGER_VALUE = {0};
    public static final byte[] COMMAND_TRIGGER_VALUE = {-1};
    public static final UUID CONFIGURATION_SERVICE_UUID = UUID.fromString(CONFIGURATION_SERVICE_ID);
    /**
     * Two-byte commands that share a leading 0. The second byte is 1 to restart into the
     * bootloader and 6 to pair.
     */
    public static final byte[] COMMAND_RESTART_BOOTLOADER = {0, 1};
    public static final byte[] COMMAND_PAIR = {0, 6};
    /**
     * A success result is the single byte 1, taken from RESULT_CODE_SUCCESS.
     */
    public static final byte[] COMMAND_RESULT_SUCCESS = {RESULT_CODE_SUCCESS};
}
