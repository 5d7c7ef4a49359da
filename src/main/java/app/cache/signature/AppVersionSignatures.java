/*
 * Builds a cache key from the app's versionCode once per package name and shares it process-wide
 * through a concurrent map. When package info is missing, a random UUID is used instead, so that
 * key never matches one from an earlier process.
 */
package app.cache.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public abstract class AppVersionSignatures {
	private static final ConcurrentMap cache = (ConcurrentMap) (new ConcurrentHashMap());

	private static PackageInfo loadPackageInfo(Context context) {
		PackageInfo packageInfo = null;

		try {
			// With flags 0 only basic package info is requested; NameNotFoundException is logged
			// and leaves the result null.
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), (Throwable) e);
		}

		return packageInfo;
	}

	/** Falls back to a random value when the package info is unavailable. */
	private static String loadPackageVersion(PackageInfo packageInfo) {
		String version;
		if (packageInfo != null) {
			version = String.valueOf(packageInfo.versionCode);
		} else {
			version = UUID.randomUUID().toString();
		}

		return version;
	}

	public static Key getSignature(Context context) {
		String packageName = context.getPackageName();
		ConcurrentMap sig = AppVersionSignatures.cache;
		Key key = (Key) sig.get(packageName);
		// On a miss, two threads may both build a key; putIfAbsent keeps the first one stored and
		// the other caller adopts it, so all callers get the same instance.
		if (key == null) {
			key = obtain(context);
			Key currentKey = (Key) sig.putIfAbsent(packageName, key);
			if (currentKey != null) {
				key = currentKey;
			}
		}

		return key;
	}

	private static Key obtain(Context context) {
		String version = loadPackageVersion(loadPackageInfo(context));
		return new ObjectKey(version);
	}
}
