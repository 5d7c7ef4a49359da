/*
 * Collects ImageHeaderParser instances in registration order under the registry's lock.
 */
package app.registry;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserRegistry {


    private final List parsers = new ArrayList();

    public synchronized void register(final ImageHeaderParser parser) {
        parsers.add(parser);
    }

    public final synchronized List getParsers() {
        // The backing list itself is returned, so later registrations appear in it.
        return this.parsers;
    }

}
