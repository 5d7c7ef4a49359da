package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.TranslatedColumnNameProvider;

import exportapi.ColumnNameProvider;

public abstract class ProvideTranslatedColumnNameProviderFactory implements Factory<ColumnNameProvider> {
    public static ColumnNameProvider create(ExportModule module, TranslatedColumnNameProvider translatedExportColumnNameProvider) {
        return (ColumnNameProvider) Preconditions.checkNotNullFromProvides(module.provideTranslatedExportColumnNameProvider(translatedExportColumnNameProvider));
    }
}
