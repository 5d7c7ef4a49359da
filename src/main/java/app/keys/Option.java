/*
 * Names one option by its string key, holding a default value and an updater that writes the key
 * bytes plus a chosen value into a MessageDigest. Options stores values per Option and falls back
 * to c(). Equality and hashing use the key alone, so two options with the same key but different
 * defaults count as the same map entry.
 */
package app.keys;

import O4.k_2;

import java.security.MessageDigest;

/**
 * Single option, used in conjunction with {@link Options}.
 */
public final class Option {
    /**
     * A shared no-op updater, used by e and f, so those options add nothing to a digest.
     */
    private static final b_2 EMPTY_UPDATER = new b_2() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    private final Object a;
    private final String key;

    private final b_2 b;

    /**
     * The key is encoded with t4.b_2.CHARSET the first time it is needed and reused afterwards;
     * volatile makes one thread's write visible to others.
     */
    private volatile byte[] keyBytes;

    private Option(String key, Object value, b_2 updater) {
        this.key = k_2.b(key);
        this.a = value;
        this.b = (b_2) k_2.d(updater);
    }

    public static Option a(String key, Object value, b_2 updater) {
        return new Option(key, value, updater);
    }

    private static b_2 emptyUpdater() {
        return EMPTY_UPDATER;
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(t4.b_2.CHARSET);
        }
        return keyBytes;
    }

    /**
     * An option with no default, so Options.get returns null for it until a value is set.
     */
    public static Option e(String key) {
        return new Option(key, null /*value*/, emptyUpdater());
    }

    public static Option f(String key, Object value) {
        return new Option(key, value, emptyUpdater());
    }

    public Object c() {
        return a;
    }

    /**
     * Only keys are compared, so f("k", 1) equals f("k", 2).
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    /**
     * Hands the cached key bytes and the value supplied by the caller, not the default, to this
     * option's updater.
     */
    public void g(Object value, MessageDigest messageDigest) {
        b.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public interface b_2 {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
