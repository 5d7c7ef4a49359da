/*
 * Calls the module's measurement exporter binding for the export use case, then applies Dagger's
 * not-null check, which throws if the module returned null.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.MeasurementExporter;

import app.export.ExportUseCase;

public abstract class ProvideMeasurementExporterFactory implements Factory<ExportUseCase> {
    public static ExportUseCase create(ExportModule module, MeasurementExporter defaultMeasurementExporter) {
        return (ExportUseCase) Preconditions.checkNotNullFromProvides(module.provideDefaultMeasurementExporter(defaultMeasurementExporter));
    }
}
