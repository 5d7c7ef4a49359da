/*
 * Decrypts byte arrays with AES in CBC mode with PKCS5 padding, using a key and initialization
 * vector held as class constants. The public decrypt entry point passes the decrypt mode to a
 * shared private routine. That routine builds the key and IV specs on each call and wraps every
 * JCA failure in an EncryptionException.
 */
package firmware.bootloader;

import com.zennotec.gaea.firmware.update.EncryptionException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipher {
    // Cypher Block Chaining / AES
    private static final byte[] aesKey = {0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0};
    private static final byte[] aesIv = {0, 0, 0, 0, 0, 0, 0,
                                        0, 0, 0, 0, 0, 0, 0,
                                        0, 0};

    /**
     * A null input returns null instead of throwing. A new Cipher is obtained on each call, so
     * calls share no cipher state.
     */
    private static byte[] crypt(byte[] data, int mode) throws EncryptionException {
        if (data == null) {
            return null;
        } else {
            SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(aesIv);

            try {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(mode, keySpec, ivSpec);
                return cipher.doFinal(data);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
                // The new exception carries only the failure's toString text, the class name plus
                // detail, and the original exception is not attached as its cause.
                throw new EncryptionException(e.toString());
            }
        }
    }

    public static byte[] decrypt(byte[] data) throws EncryptionException {
        return crypt(data, Cipher.DECRYPT_MODE);
    }
}
