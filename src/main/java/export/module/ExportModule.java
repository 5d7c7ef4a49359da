/*
 * Binds each export interface to one concrete implementation for Dagger. Every provides method
 * receives an already constructed implementation and returns it unchanged, so these methods only
 * decide which type fills each interface, not how it is built. The generated factories below call
 * these methods and reject a null result.
 */
package export.module;

import app.export.ExportColumns;

import dagger.Provides;

import app.temperature.PulseExportWriter;
import app.temperature.TranslatedColumnNameProvider;
import app.temperature.ExportProvider;
import app.temperature.StringExportMapper;
import app.temperature.MeasurementExporter;
import app.temperature.OutputStreamWriterProvider;

import app.export.ColumnProvider;
import app.export.ExportRowMapper;
import app.export.StringProvider;
import app.export.ExportDataSource;
import app.export.ExportRepository;
import app.export.ExportWriter;
import app.export.ExportUseCase;
import app.export.OutputStreamWriter;

import org.jetbrains.annotations.NotNull;

import pulse.export.PulseExportRepository;

public final class ExportModule {
    /**
     * Returning the argument as-is means the lifetime and scope of the instance are decided
     * wherever ExportColumns itself is provided, not here.
     */
    @Provides
    @NotNull
    public final ColumnProvider provideDefaultColumnProvider(@NotNull ExportColumns defaultColumnProvider) {
        return defaultColumnProvider;
    }

    @Provides
    @NotNull
    public final ExportRowMapper provideCombinedStringExportMapper(@NotNull StringExportMapper combinedStringExportMapper) {
        return combinedStringExportMapper;
    }

    @Provides
    @NotNull
    public final StringProvider provideTranslatedExportColumnNameProvider(@NotNull TranslatedColumnNameProvider translatedExportColumnNameProvider) {
        return translatedExportColumnNameProvider;
    }

    @Provides
    @NotNull
    public final ExportDataSource provideExportProvider(@NotNull ExportProvider provider) {
        return provider;
    }

    @Provides
    @NotNull
    public final ExportRepository providePulseExportRepository(@NotNull PulseExportRepository pulseExportRepository) {
        return pulseExportRepository;
    }

    @Provides
    @NotNull
    public final ExportWriter providePulseExportWriter(@NotNull PulseExportWriter pulseExportWriter) {
        return pulseExportWriter;
    }

    @Provides
    @NotNull
    public final ExportUseCase provideDefaultMeasurementExporter(@NotNull MeasurementExporter defaultMeasurementExporter) {
        return defaultMeasurementExporter;
    }

    /**
     * Same pass-through pattern: asking for the OutputStreamWriter interface yields whatever
     * OutputStreamWriterProvider instance the graph supplies.
     */
    @Provides
    @NotNull
    public final OutputStreamWriter provideOutputStreamWriterProvider(@NotNull OutputStreamWriterProvider outputStreamWriterProvider) {
        return outputStreamWriterProvider;
    }
}
