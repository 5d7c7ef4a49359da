/*
 * Stores transcoders keyed by source and target class, in registration order, and looks them up by
 * assignability. get returns the identity transcoder when no conversion is needed, and otherwise
 * the first matching entry. findResourceClasses lists the distinct target classes that can be
 * reached. All methods synchronize on the registry, so registration and lookups never see the list
 * mid-change.
 */
package app.image.transcode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TranscoderRegistry {
    private final List entries = new ArrayList();

    public synchronized List findResourceClasses(Class resourceClass, Class transcodeClass) {
        List transcodeClasses;
        transcodeClasses = new ArrayList();
        // The source is already an instance of the target, so the target itself is the only answer
        // and entries are not consulted. If nothing matches in the other branch, the list is
        // returned empty.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
        } else {
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                Entry entry = (Entry) it.next();
                if (entry.matches(resourceClass, transcodeClass) && !transcodeClasses.contains(entry.toClass)) {
                    transcodeClasses.add(entry.toClass);
                }
            }
        }
        return transcodeClasses;
    }

    public synchronized void register(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.entries.add(new Entry(fromClass, toClass, transcoder));
    }

    public synchronized ResourceTranscoder get(Class fromClass, Class toClass) {
        if (toClass.isAssignableFrom(fromClass)) {
            // For example, BitmapDrawable to Drawable needs no work, so the shared identity
            // transcoder is returned.
            return IdentityTranscoder.getInstance();
        }
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            // The first match wins, so an earlier registration shadows later ones that also match.
            if (entry.matches(fromClass, toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + fromClass + " to " + toClass);
    }

    private static final class Entry {
        final Class fromClass;
        final Class toClass;
        final ResourceTranscoder transcoder;

        Entry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        public boolean matches(Class fromClass, Class toClass) {
            // An entry matches when its source class is the requested source or a supertype of it,
            // and its target is the requested target or a subtype of it. For example, an entry
            // from Bitmap to BitmapDrawable serves a request from Bitmap to Drawable.
            return this.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(this.toClass);
        }
    }
}
