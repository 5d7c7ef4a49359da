/*
 * Calls the module's column provider binding and passes the result through Dagger's check, which
 * throws if it is null.
 */
package export.module;

import app.export.ExportColumns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.export.ColumnProvider;

public abstract class ProvideColumnProviderFactory implements Factory<ColumnProvider> {
    public static ColumnProvider create(ExportModule module, ExportColumns defaultColumnProvider) {
        return (ColumnProvider) Preconditions.checkNotNullFromProvides(module.provideDefaultColumnProvider(defaultColumnProvider));
    }
}
