package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.MeasurementExporter;

import exportapi.Exporter;

public abstract class ProvideMeasurementExporterFactory implements Factory<Exporter> {
    public static Exporter create(ExportModule module, MeasurementExporter defaultMeasurementExporter) {
        return (Exporter) Preconditions.checkNotNullFromProvides(module.provideDefaultMeasurementExporter(defaultMeasurementExporter));
    }
}
