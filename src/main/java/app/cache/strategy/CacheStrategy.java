/*
 * Lets a strategy decide, for a model and a callback, whether the model may be cached.
 */
package app.cache.strategy;

public interface CacheStrategy {

    public interface CacheCallback {
    }

    boolean isCacheable(Object model, CacheCallback callback);
}
