/*
 * Parses a preference map from an input stream with b_2.O. A parse failure is rethrown as a
 * CorruptionException that carries the original error. DEFAULT is a ready-made Reader, so callers
 * need no instance of their own.
 */
package app.prefs.storage;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

import u8.DefaultConstructorMarker;
import u8.Intrinsics;

public abstract class PreferencesSerializer {
    /**
     * Shared reader instance.
     */
    public static final Reader DEFAULT = new Reader(null);
    /**
     * Reads the preference map proto from a stream.
     */
    public static final class Reader {
        private Reader() {
        }

        /**
         * Parse immutable preference map from stream.
         * @throws CorruptionException when parsing fails.
         */
        public final androidx.datastore.preferences.b_2 readFrom(InputStream inputStream) throws CorruptionException {
            Intrinsics.f(inputStream, "input");
            try {
                // Parsing consumes the stream; the caller keeps ownership and closing of
                // inputStream.
                androidx.datastore.preferences.b_2 preferenceMap = androidx.datastore.preferences.b_2.O(inputStream);
                Intrinsics.e(preferenceMap, "{\n                PreferencesProto.PreferenceMap.parseFrom(input)\n            }");
                return preferenceMap;
            } catch (InvalidProtocolBufferException e) {
                // Only InvalidProtocolBufferException is translated; anything else thrown while
                // parsing propagates unchanged.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
        }

        public Reader(DefaultConstructorMarker marker) {
            // The marker is ignored; this only exists to reach the private constructor.
            this();
        }
    }
}
