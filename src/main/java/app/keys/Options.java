/*
 * Maps Option keys to values in the values map. get falls back to an option's own default, while
 * set and remove return this for chaining. updateDiskCacheKey walks the entries by index and lets
 * each option feed its key bytes and stored value into the digest, so only stored values, never
 * defaults, reach the digest.
 */
package app.keys;

import java.security.MessageDigest;

/**
 * A set of option values.
 */
public final class Options implements b_2 {
    private final p.a_2 values = new O4.b_2();

    private static void g(Option option, Object value, MessageDigest mdSecretKey) {
        option.g(value, mdSecretKey);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Each step casts the entry fetched with l(i) to Option and pairs it with p(i). With no
        // entries the loop body never runs and the digest is left untouched.
        for (int i = 0; i < values.size(); i++) {
            g((Option) values.l(i), values.p(i), messageDigest);
        }
    }

    /**
     * Returns the value set for the given {@link Option} key, or the option's own value if no
     * value is set for the given key.
     *
     * @param option The key.
     */
    public Object get(Option option) {
        // containsKey is tested rather than a null result, so a null stored explicitly wins over
        // the default. Example: for f("size", 10), get gives 10 until set(opt, 20) is called, then
        // 20.
        Object result = values.containsKey(option) ? values.get(option) : option.c();
        return result;
    }

    /**
     * Adds all values from other to this object.
     *
     * @param other The other object to add values from.
     */
    public void putAll(Options other) {
        values.m(other.values);
    }

    /**
     * Removes the given option.
     *
     * @param option The key.
     * @return This object so that calls to put can be chained.
     */
    public Options remove(Option option) {
        values.remove(option);
        return this;
    }

    /**
     * Equality depends only on the stored map, so two sets holding the same options with equal
     * values are equal even if the options' defaults differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    /**
     * Sets the value for the given key.
     *
     * @param option The key.
     * @param value  The value.
     * @return This object so that calls to put can be chained.
     */
    public Options set(Option option, Object value) {
        values.put(option, value);
        return this;
    }

    /**
     * Hashing is delegated to the same map so that it stays consistent with equals.
     */
    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
