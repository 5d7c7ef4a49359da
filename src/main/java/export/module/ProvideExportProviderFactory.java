package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.ExportProvider;

import exportapi.Provider;

public abstract class ProvideExportProviderFactory implements Factory<Provider> {
    public static Provider create(ExportModule module, ExportProvider provider) {
        return (Provider) Preconditions.checkNotNullFromProvides(module.provideExportProvider(provider));
    }
}
