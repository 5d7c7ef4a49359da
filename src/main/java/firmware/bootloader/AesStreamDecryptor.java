/*
 * Decrypts a whole input stream at once. It reads every byte into memory, closes the source,
 * decrypts the buffer through AesCipher and returns a new in-memory stream over the plaintext.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.update.EncryptionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class AesStreamDecryptor implements StreamDecryptor {
    private final byte[] readAll(InputStream inputStream) throws IOException {
        // The buffer starts at the stream's available() estimate, but never below 32 bytes. Reads
        // then go in 1000-byte chunks until read returns -1.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.max(32, inputStream.available()));
        byte[] buffer = new byte[1000];

        int bytesRead;
        while((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }

        outputStream.flush();
        byte[] data = outputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(data, "toByteArray(...)");
        return data;
    }

    @Override
    public InputStream decrypt(InputStream inputStream) throws EncryptionException, IOException {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        byte[] data = readAll(inputStream);
        inputStream.close();
        // doFinal needs the complete ciphertext, because the padding sits in the last block, so
        // the stream is buffered in full first.
        data = AesCipher.decrypt(data);
        return new ByteArrayInputStream(data);
    }
}
