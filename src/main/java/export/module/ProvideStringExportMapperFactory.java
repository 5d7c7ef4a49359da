package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.StringExportMapper;

import exportapi.StringMapper;

public abstract class ProvideStringExportMapperFactory implements Factory<StringMapper> {
    public static StringMapper create(ExportModule module, StringExportMapper combinedStringExportMapper) {
        return (StringMapper) Preconditions.checkNotNullFromProvides(module.provideCombinedStringExportMapper(combinedStringExportMapper));
    }
}
