/*
 * Caches a LoadPath for each triple of data, resource and transcode class. When put is given null
 * it stores emptyLoadPath, so a triple recorded as having no path (isEmptyPath is true) can be
 * told apart from one never stored (get returns null). Lookups borrow one reusable MultiClassKey,
 * and the map is guarded by its own monitor.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    // Stored in place of a missing load path.
    private static final LoadPath emptyLoadPath = new LoadPath(
        Object.class,
        Object.class,
        Object.class,
        Collections.singletonList(new DecodePath(
            Object.class,
            Object.class,
            Object.class,
            Collections.emptyList(),
            new UnitTranscoder(),
            null
        )),
        null
    );

    private final ArrayMap cache = new ArrayMap();

    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    // Reuses the last key object instead of allocating one per lookup.
    private MultiClassKey getKey(final Class dataClass, final Class resourceClass, final Class transcodeClass) {
        // getAndSet(null) hands the spare key to one caller only; concurrent callers find null and
        // allocate their own, so no key is changed while another thread is using it.
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }

        key.set(dataClass, resourceClass, transcodeClass);

        return  key;
    }

    public LoadPath get(final Class dataClass, final Class resourceClass, final Class transcodeClass) {
        MultiClassKey dataClassKey = this.getKey(dataClass, resourceClass, transcodeClass);

        LoadPath result;
        synchronized (cache) {
            result = (LoadPath) cache.get(dataClassKey);
        }

        // The key goes back for reuse only after the lookup has finished with it.
        reusableKey.set(dataClassKey);

        return result;
    }

    public boolean isEmptyPath(final LoadPath loadPath) {
        return emptyLoadPath.equals(loadPath);
    }

    public void put(
        final Class dataClass,
        final Class resourceClass,
        final Class transcodeClass,
        final LoadPath loadPath
    ) {

        synchronized (cache) {
            // Stored keys get a fresh MultiClassKey, because every later get resets the reusable
            // one.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loadPath == null ? emptyLoadPath : loadPath);
        }
    }
}
