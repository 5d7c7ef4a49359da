/*
 * Obtains the export data source from the module and has Dagger's precondition check reject a null
 * result before returning it.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.ExportProvider;

import app.export.ExportDataSource;

public abstract class ProvideExportProviderFactory implements Factory<ExportDataSource> {
    public static ExportDataSource create(ExportModule module, ExportProvider provider) {
        return (ExportDataSource) Preconditions.checkNotNullFromProvides(module.provideExportProvider(provider));
    }
}
