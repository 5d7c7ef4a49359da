/*
 * Creates the cache strategy to use for a data source and a boolean flag.
 */
package app.cache.strategy;

import com.bumptech.glide.load.DataSource;

public interface CacheStrategyFactory {

    public CacheStrategy create(DataSource dataSource, boolean isAnimated);
}
