/*
 * The stand-in sensor's bootloader (mode 04). It speaks the serial protocol of the read/write characteristics
 * (Write 49535343-8841-..., answers notified on Read 49535343-1E4D-...): frames of start byte 0x1B, command, payload
 * length u16, payload, CRC-16 (polynomial 0x1021, start 0, MSB first) of command, length and payload, little-endian.
 * Command 0x00 (who are you) is answered with the bootloader's name; command 0x30 carries a Microchip bootloader
 * message (sync 0x55, command, length u16, flags u16, address u32, data), answered with the same header and:
 * READ_VERSION (00) the boot info (version u16, entry point u16, -, device code u16, -, erase row size u8, write latch
 * size u8, -, program memory start u32, size u32); ERASE_FLASH (03) erases `length` rows from `address`; WRITE_FLASH
 * (02) programs `length` bytes at `address` (programming can only clear bits, so unerased flash does not take the
 * data; answered some 150 ms later); CALC_CHECKSUM (08) checks the application image; RESET_DEVICE (09) has no answer. Result byte: 01 success,
 * FD checksum error, FE address out of range, FF unknown command.
 * The application image at the start of program memory begins with interface version u16, minor u8, patch u8, body
 * length u16, CRC-16 of the body u16; after a reset with an image that checks, the sensor runs it: it advertises that
 * version in measure mode. Otherwise it stays in the bootloader.
 */
package sensor;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

final class StandInBootloader {
    static final UUID READ = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    static final UUID WRITE = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");
    static final int START = 0x1000, SIZE = 0x400, ERASE_ROW = 64, WRITE_LATCH = 64;
    private static final long WRITE_MS = 150;
    private static final byte SUCCESS = 1, CHECKSUM_ERROR = (byte) 0xFD, OUT_OF_RANGE = (byte) 0xFE, UNKNOWN = (byte) 0xFF;

    private final StandInSensor sensor;
    private final byte[] flash = new byte[SIZE];
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();

    StandInBootloader(StandInSensor sensor) {
        this.sensor = sensor;
    }

    void addCharacteristics(BluetoothGattService service) {
        service.addCharacteristic(new BluetoothGattCharacteristic(READ, 0x1A, 0x11));
        service.addCharacteristic(new BluetoothGattCharacteristic(WRITE, 0x1A, 0x11));
    }

    /** Takes a write to the bootloader's characteristic; false when the write is for another one. */
    boolean write(UUID uuid, byte[] data, StandInSensor.Link from) {
        if (!uuid.equals(WRITE)) {
            return false;
        }
        for (byte b : data) {
            if (incoming.size() == 0 && b != 0x1B) {
                continue;
            }
            incoming.write(b);
            byte[] frame = incoming.toByteArray();
            if (frame.length >= 4 && frame.length == 6 + ((frame[2] & 0xFF) | (frame[3] & 0xFF) << 8)) {
                incoming.reset();
                receive(frame, from);
            }
        }
        return true;
    }

    private void receive(byte[] frame, StandInSensor.Link from) {
        ByteBuffer in = ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
        int length = frame.length - 6;
        if (in.getShort(4 + length) != crc(frame, 1, 3 + length)) {
            return;
        }
        byte command = frame[1];
        byte[] payload = Arrays.copyOfRange(frame, 4, 4 + length);
        if (command == 0) {
            from.notify(READ, frame(command, "PULSE BOOTLOADER".getBytes(StandardCharsets.UTF_8)));
        } else if (command == 0x30 && payload.length >= 10 && payload[0] == 0x55) {
            byte[] answer = bootloader(payload, from);
            if (answer != null) {
                byte[] message = Arrays.copyOf(payload, 10 + answer.length);
                System.arraycopy(answer, 0, message, 10, answer.length);
                if (payload[1] == 2) {
                    // programming a row takes its time over the air: the answer comes some 150 ms later
                    io.reactivex.Completable.timer(WRITE_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
                            .subscribe(() -> from.notify(READ, frame(command, message)));
                } else {
                    from.notify(READ, frame(command, message));
                }
            }
        }
    }

    private byte[] bootloader(byte[] message, StandInSensor.Link from) {
        ByteBuffer in = ByteBuffer.wrap(message).order(ByteOrder.LITTLE_ENDIAN);
        int command = in.get(1);
        int length = in.getShort(2) & 0xFFFF;
        long address = in.getInt(6) & 0xFFFFFFFFL;
        switch (command) {
            case 0:
                return ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
                        .putShort((short) 0x0102).putShort((short) START).putShort((short) 0).putShort((short) 0x3052)
                        .putShort((short) 0).put((byte) ERASE_ROW).put((byte) WRITE_LATCH).putShort((short) 0)
                        .putInt(START).putInt(SIZE).array();
            case 3:
                if (address < START || address + (long) length * ERASE_ROW > START + SIZE) {
                    return new byte[]{OUT_OF_RANGE};
                }
                Arrays.fill(flash, (int) (address - START), (int) (address - START) + length * ERASE_ROW, (byte) 0xFF);
                return new byte[]{SUCCESS};
            case 2:
                if (address < START || address + length > START + SIZE || message.length != 10 + length) {
                    return new byte[]{OUT_OF_RANGE};
                }
                for (int i = 0; i < length; i++) {
                    flash[(int) (address - START) + i] &= message[10 + i];
                }
                return new byte[]{SUCCESS};
            case 8:
                return new byte[]{image() != null ? SUCCESS : CHECKSUM_ERROR};
            case 9:
                int[] version = image();
                if (version != null) {
                    sensor.setFirmware(version[0], version[1], version[2], false);
                    io.reactivex.Completable.timer(50, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe(from::drop);
                }
                return null;
            default:
                return new byte[]{UNKNOWN};
        }
    }

    /** The version of the application image in flash, or null when there is none whose CRC checks. */
    private int[] image() {
        ByteBuffer b = ByteBuffer.wrap(flash).order(ByteOrder.LITTLE_ENDIAN);
        int length = b.getShort(4) & 0xFFFF;
        if (8 + length > SIZE || b.getShort(6) != crc(flash, 8, length)) {
            return null;
        }
        return new int[]{b.getShort(0) & 0xFFFF, flash[2] & 0xFF, flash[3] & 0xFF};
    }

    private static byte[] frame(byte command, byte[] payload) {
        ByteBuffer out = ByteBuffer.allocate(6 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 0x1B).put(command).putShort((short) payload.length).put(payload);
        return out.putShort(crc(out.array(), 1, 3 + payload.length)).array();
    }

    static short crc(byte[] bytes, int offset, int length) {
        int crc = 0;
        for (int i = offset; i < offset + length; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return (short) crc;
    }
}
