/*
 * Maps resource classes to ResourceEncoder instances in registration order, with every access
 * synchronized on the registry. find scans from first to last and returns the first entry whose
 * type is the requested class or a supertype of it, or null if none matches. For example, after
 * registering Object and then String, find(String.class) returns the Object encoder.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class EncoderRegistry {
    private final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(final Class<Z> type, final ResourceEncoder<Z> transcoder) {
        entries.add((Entry<Object>) new Entry<Z>(type, transcoder));
    }

    public synchronized <Z> ResourceEncoder<Z> find(final Class<Z> type) {
        int length = this.entries.size();

        for (int i = 0; i < length; i++) {
            var entry = (Entry<Z>) this.entries.get(i);

            if (entry.handles(type)) {
                return entry.transcoder;
            }
        }

        return null;
    }

    private static final class Entry<Z> {
        private final Class<Z> type;

        final ResourceEncoder<Z> transcoder;

        Entry(final Class<Z> type, final ResourceEncoder<Z> transcoder) {
            this.type = type;
            this.transcoder = transcoder;
        }

        boolean handles(final Class<?> dataType) {
            return this.type.isAssignableFrom(dataType);
        }
    }
}
