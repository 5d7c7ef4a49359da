package export.module;

import app.export.ExportColumns;

import dagger.Provides;

import app.temperature.PulseExportWriter;
import app.temperature.TranslatedColumnNameProvider;
import app.temperature.ExportProvider;
import app.temperature.StringExportMapper;
import app.temperature.MeasurementExporter;
import app.temperature.OutputStreamWriterProvider;

import exportapi.ColumnProvider;
import exportapi.StringMapper;
import exportapi.ColumnNameProvider;
import exportapi.Provider;
import exportapi.PulseRepository;
import exportapi.PulseWriter;
import exportapi.Exporter;
import exportapi.OutputStreamWriter;

import org.jetbrains.annotations.NotNull;

import pulse.export.PulseExportRepository;

public final class ExportModule {
    @Provides
    @NotNull
    public final ColumnProvider provideDefaultColumnProvider(@NotNull ExportColumns defaultColumnProvider) {
        return defaultColumnProvider;
    }

    @Provides
    @NotNull
    public final StringMapper provideCombinedStringExportMapper(@NotNull StringExportMapper combinedStringExportMapper) {
        return combinedStringExportMapper;
    }

    @Provides
    @NotNull
    public final ColumnNameProvider provideTranslatedExportColumnNameProvider(@NotNull TranslatedColumnNameProvider translatedExportColumnNameProvider) {
        return translatedExportColumnNameProvider;
    }

    @Provides
    @NotNull
    public final Provider provideExportProvider(@NotNull ExportProvider provider) {
        return provider;
    }

    @Provides
    @NotNull
    public final PulseRepository providePulseExportRepository(@NotNull PulseExportRepository pulseExportRepository) {
        return pulseExportRepository;
    }

    @Provides
    @NotNull
    public final PulseWriter providePulseExportWriter(@NotNull PulseExportWriter pulseExportWriter) {
        return pulseExportWriter;
    }

    @Provides
    @NotNull
    public final Exporter provideDefaultMeasurementExporter(@NotNull MeasurementExporter defaultMeasurementExporter) {
        return defaultMeasurementExporter;
    }

    @Provides
    @NotNull
    public final OutputStreamWriter provideOutputStreamWriterProvider(@NotNull OutputStreamWriterProvider outputStreamWriterProvider) {
        return outputStreamWriterProvider;
    }
}
