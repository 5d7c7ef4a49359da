package app.di3;

import facade.FacadeFactory;

public abstract class ProvideAlternateFactory implements E7.d_2 {

    public static FacadeFactory provideAlternateInstance(AppModule appModule) {
        return (FacadeFactory) E7.c_2.c(appModule.provideAlternateFactory());
    }
}
