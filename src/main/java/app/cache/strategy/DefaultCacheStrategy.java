/*
 * Gives a cache strategy that never marks a model as cacheable, together with a factory that
 * always hands out the single shared instance.
 */
package app.cache.strategy;

import com.bumptech.glide.load.DataSource;

public class DefaultCacheStrategy implements CacheStrategy {
    private static final CacheStrategyFactory factory = new NoOpStrategyFactory();
    static final DefaultCacheStrategy instance = new DefaultCacheStrategy();

    @Override
    public boolean isCacheable(Object model, CacheCallback callback) {
        return false;
    }

    public static class NoOpStrategyFactory implements CacheStrategyFactory {
        public CacheStrategy create(DataSource dataSource, boolean isMemoryCacheUsed) {
            // Ignores both the data source and the flag, so every caller receives the same
            // stateless instance.
            return instance;
        }
    }

    public static CacheStrategyFactory getFactory() {
        return factory;
    }
}
