/*
 * Groups ResourceDecoder entries under string keys and answers lookups in key order. keys holds
 * that order, and entries holds each key's list in insertion order; getOrCreateEntries keeps the
 * two in step when add2 registers a decoder. Both lookup methods walk the keys first and then each
 * key's entries, so setKeyOrder decides which matches come first. All public methods synchronize
 * on the registry.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    private final List<String> keys = new ArrayList<>();

    private final Map<String, List<Entry>> entries = new HashMap<>();

    private synchronized List<Entry> getOrCreateEntries(final String key) {
        //den returnerer en liste
        if (!keys.contains(key)) {
            // A key is appended to the order only the first time it is seen, so repeated add2
            // calls under one key keep its position.
            keys.add(key);
        }

          var list = entries.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entries.put(key, list);
        }
        return list;
    }

    public synchronized void add2(final String key,
        final ResourceDecoder transcoder,
        final Class modelClass,
        final Class resourceClass
        ) {
        var entryList = getOrCreateEntries(key);
        entryList.add(new ModelLoaderRegistry.Entry<>(modelClass, resourceClass, transcoder));
    }

    public synchronized List getModelLoaders(final Class dataModelClass, final Class resourceModelClass) {
        var result = new ArrayList();

        Iterator iterator = this.keys.iterator();

        while (iterator.hasNext()) {
            var key = iterator.next();
            var keyEntries = this.entries.get(key);
            // A key can be in the order without any entries when setKeyOrder named it before any
            // add2 did, so it is skipped.
            if (keyEntries == null) {
                continue;
            }

            Iterator entryIterator = keyEntries.iterator();

            while (entryIterator.hasNext()) {
                var entry = (ModelLoaderRegistry.Entry) entryIterator.next();
                // An entry matches when its model class is the requested class or a supertype of
                // it, and its resource class is the requested resource class or a subtype of it.
                // For example, an entry for Object and String matches a query for Integer and
                // CharSequence.
                if (entry.matches(dataModelClass, resourceModelClass)) {
                    result.add(entry.encoder);
                }
            }
        }

        return result;
    }

    public synchronized List getDecodersFor(final Class dataModelClass, final Class resourceModelClass) {
        ArrayList result = new ArrayList();

        Iterator iterator = this.keys.iterator();

        while (iterator.hasNext()) {
            Object key = iterator.next();
            var keyEntries = this.entries.get(key);
            if (keyEntries == null) {
                continue;
            }

            Iterator entryIterator = keyEntries.iterator();

            while (entryIterator.hasNext()) {
                var entry = (ModelLoaderRegistry.Entry) entryIterator.next();
                if (entry.matches(dataModelClass, resourceModelClass)) {
                    // Each resource class is added once, at the position of its first match.
                    if (!result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass);
                    }
                }
            }
        }

        return result;
    }

    // Given keys go first; keys already known but not given keep their order after them.
    public synchronized void setKeyOrder(final List<String> keys) {
        // The copy is taken before clearing so the previous order can be appended afterwards. For
        // example, keys [a, b, c] with setKeyOrder([c, x]) give [c, x, a, b]; a key repeated in
        // the argument stays repeated, and lookups then visit its entries twice.
        final List previousKeys = new ArrayList(this.keys);
        this.keys.clear();
        this.keys.addAll(keys);
        final Iterator previousIterator = previousKeys.iterator();

        while(previousIterator.hasNext()) {
            final String existingKey = (String)previousIterator.next();
            if (!keys.contains(existingKey)) {
                this.keys.add(existingKey);
            }
        }

    }

    private static class Entry<Model, Text> {

        private final Class<Model> modelClass;
        final Class<Text> resourceClass;
        final ResourceDecoder<Model, Text> encoder;

        public Entry(Class<Model> modelClass, Class<Text> resourceClass, ResourceDecoder<Model, Text> encoder) {
            this.modelClass = modelClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        public boolean matches(Class<?> modelClass, Class<?> resourceClass) {
            return this.modelClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
