/*
 * Calls the module's row mapper binding with the given StringExportMapper and applies Dagger's
 * not-null check, which throws if the result is null.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.StringExportMapper;

import app.export.ExportRowMapper;

public abstract class ProvideStringExportMapperFactory implements Factory<ExportRowMapper> {
    public static ExportRowMapper create(ExportModule module, StringExportMapper combinedStringExportMapper) {
        return (ExportRowMapper) Preconditions.checkNotNullFromProvides(module.provideCombinedStringExportMapper(combinedStringExportMapper));
    }
}
