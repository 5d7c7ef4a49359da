/*
 * Caches the list of decode paths for a triple of data, resource and transcode class. get borrows
 * one reusable MultiClassKey, resets it to the triple, queries under the cache's lock and then
 * returns the key for reuse. put always builds a new key, so keys stored in the map are never
 * changed by later lookups.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class DecodePathCache {
    private final AtomicReference<MultiClassKey> reusableKey;

    private final ArrayMap cache;

    public DecodePathCache() {
        this.reusableKey = new AtomicReference<>();
        this.cache = new ArrayMap();
    }

    public List get(final Class dataClass, final Class resourceClass, final Class transcodeClass) {
        final AtomicReference keyReference = this.reusableKey;
        // Only one caller can hold the spare key at a time; a caller that finds null builds a
        // fresh key instead.
        final MultiClassKey reusedKey = (MultiClassKey)keyReference.getAndSet(null);

        final MultiClassKey key;
        if (reusedKey == null) {
            key = new MultiClassKey(dataClass, resourceClass, transcodeClass);

        } else {
            reusedKey.set(dataClass, resourceClass, transcodeClass);
            key = reusedKey;
        }

        final ArrayMap lock = this.cache;
        List values;
        synchronized (lock) {
            values = (List) this.cache.get(key);
        }

        this.reusableKey.set(key);

        return values;
    }

    public void put(final Class dataClass, final Class resourceClass, final Class transcodeClass, final List decodePaths) {

        final ArrayMap lock = this.cache;
        synchronized (lock) {
            this.cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
        }
    }
}
