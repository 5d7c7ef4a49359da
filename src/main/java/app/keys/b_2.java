/*
 * Contract for a cache key that feeds its own bytes into a MessageDigest, with UTF-8 as its text
 * charset.
 */
package app.keys;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface b_2 {
    /**
     * 이 Key가 바이트로 변경될때 사용되는 charset
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Updates the given messageDigest with the bytes of this object.
     *
     * @param messageDigest Digest to update.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    /**
     * These are redeclared from Object so that equality and hashing sit next to the digest update;
     * Object's versions still satisfy them.
     */
    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
