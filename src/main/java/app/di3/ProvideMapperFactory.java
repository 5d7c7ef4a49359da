package app.di3;

import mapper.Mapper;

import mapping.DefaultMapper;

public abstract class ProvideMapperFactory implements E7.d_2 {

    public static Mapper provideMapperInstance(AppModule appModule,
                                               DefaultMapper defaultMapper) {
        return (Mapper) E7.c_2.c(appModule.provideMapper(defaultMapper));
    }
}
