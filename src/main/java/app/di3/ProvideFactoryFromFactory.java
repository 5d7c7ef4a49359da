package app.di3;

import facade.BufferedServiceFacadeFactory;

import facade.FacadeFactory;

public abstract class ProvideFactoryFromFactory implements E7.d_2 {

    public static FacadeFactory provideFactoryInstance(AppModule appModule,
                                                       BufferedServiceFacadeFactory bufferedServiceFacadeFactory) {
        return (FacadeFactory) E7.c_2.c(appModule.provideBoundFactory(bufferedServiceFacadeFactory));
    }
}
