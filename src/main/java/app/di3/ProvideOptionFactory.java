package app.di3;

import facade.BufferedPulseFacadeFactory;

import facade.FacadeFactory;

public abstract class ProvideOptionFactory implements E7.d_2 {

    public static FacadeFactory provideOptionInstance(AppModule appModule,
                                                      BufferedPulseFacadeFactory bufferedPulseFacadeFactory) {
        return (FacadeFactory) E7.c_2.c(appModule.provideOptionFactory(bufferedPulseFacadeFactory));
    }
}
