/*
 * Cache key wrapping one object: equality and hash delegate to it, and its toString text, encoded
 * with CacheKey.CHARSET, feeds the disk cache digest.
 */
package app.cache.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

	private final Object object;

	public ObjectKey(Object object) {
		this.object = Preconditions.checkNotNull(object);
	}


	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Objects with the same toString text give the same digest even when equals says they
		// differ.
		messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
	}

	public boolean equals(Object o) {
		if (o instanceof ObjectKey) {
			ObjectKey other = (ObjectKey)o;
			return this.object.equals(other.object);
		} else {

			return false;
		}
	}

	public int hashCode() {
		return this.object.hashCode();
	}

	public String toString() {
		return "ObjectKey{object=" + this.object + "}";
	}
}
