/*
 * Maps data classes to EncodeStrategyProvider instances, with register and find synchronized on
 * the registry. find returns the provider of the earliest registered entry whose class is the
 * requested class or a supertype of it, so an earlier registration wins over a more specific later
 * one. With no match it returns null.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class ResourceEncoderRegistry {
    private final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <T> void register(Class<T> dataClass, Encoder encoder) {
        encoders.add(new Entry<>(dataClass, encoder));
    }

    public synchronized Encoder find(Class<?> dataClass) {
        for (Entry<?> encoder : encoders) {
            if (encoder.matches(dataClass)) {
                return encoder.encoder;
            }
        }
        return null;
    }

    private static final class Entry<T> {
        private final Class<T> dataClass;
        final Encoder encoder;

        Entry(Class<T> dataClass, Encoder encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        boolean matches(Class<?> dataClass) {
            return this.dataClass.isAssignableFrom(dataClass);
        }
    }
}
