/*
 * Turns an encrypted input stream into a stream of its plaintext, throwing on I/O or decryption
 * failure.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.update.EncryptionException;

import java.io.IOException;
import java.io.InputStream;

public interface StreamDecryptor {
    InputStream decrypt(InputStream inputStream) throws EncryptionException, IOException;
}
