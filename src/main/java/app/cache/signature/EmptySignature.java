/*
 * Singleton cache key that contributes no bytes to the disk cache digest and is reached only
 * through getInstance; equality is identity because equals is not overridden.
 */
package app.cache.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

	private static final EmptySignature INSTANCE = new EmptySignature();

	private EmptySignature() {
		// Instantiate via getInstance().
	}

	public static EmptySignature getInstance() {
		return INSTANCE;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Do nothing.
	}

  @Override
	public String toString() {
		return "EmptySignature";
	}
}
