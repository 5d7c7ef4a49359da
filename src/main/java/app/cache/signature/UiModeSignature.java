/*
 * Cache key that combines the app version signature with the night-mode bits of the current UI
 * mode, so keys differ across app versions and light or dark configurations.
 */
package app.cache.signature;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

public final class UiModeSignature implements Key {

	private final int uiMode;
	private final Key signature;

	private UiModeSignature(int uiMode, Key signature) {
		this.uiMode = uiMode;
		this.signature = signature;
	}

	public static Key create(Context context) {
		Key signature = AppVersionSignatures.getSignature(context);
		// Masking with 48 keeps only the uiMode bits for night mode, so other UI mode bits don't
		// change the key.
		int uiMode = context.getResources().getConfiguration().uiMode & 48;
		return (Key)(new UiModeSignature(uiMode, signature));
	}

	public void updateDiskCacheKey(MessageDigest messageDigest) {
		this.signature.updateDiskCacheKey(messageDigest);
		// The version key's bytes go first, then uiMode as 4 big-endian bytes, e.g. 32 adds 00 00
		// 00 20; reordering would change every disk key.
		messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
	}

  @Override
	public boolean equals(Object o) {
		boolean equals = false;

		if (o instanceof UiModeSignature) {
			UiModeSignature other = (UiModeSignature)o;
			// Needs both the same masked mode and an equal version key, matching the two values
			// hashCode uses.
			equals = this.uiMode == other.uiMode && this.signature.equals(other.signature);
		}

		return equals;
	}

  @Override
	public int hashCode() {
		return Util.hashCode(this.signature, this.uiMode);
	}
}
