/*
 * Gets the column name string provider from the module's binding and passes it through Dagger's
 * not-null check, which throws instead of returning null.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.TranslatedColumnNameProvider;

import app.export.StringProvider;

public abstract class ProvideTranslatedColumnNameProviderFactory implements Factory<StringProvider> {
    public static StringProvider create(ExportModule module, TranslatedColumnNameProvider translatedExportColumnNameProvider) {
        return (StringProvider) Preconditions.checkNotNullFromProvides(module.provideTranslatedExportColumnNameProvider(translatedExportColumnNameProvider));
    }
}
