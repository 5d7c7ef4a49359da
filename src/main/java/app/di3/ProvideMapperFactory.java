package app.di3;

import mapper.Mapper;

import mapping.DefaultMapper;

public abstract class ProvideMapperFactory implements dagger.internal.Factory {

    public static Mapper provideMapperInstance(AppModule appModule,
                                               DefaultMapper defaultMapper) {
        return (Mapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideMapper(defaultMapper));
    }
}
