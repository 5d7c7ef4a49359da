package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.PulseExportWriter;

import exportapi.PulseWriter;

public abstract class ProvidePulseExportWriterFactory implements Factory<PulseWriter> {
    public static PulseWriter create(ExportModule module, PulseExportWriter pulseExportWriter) {
        return (PulseWriter) Preconditions.checkNotNullFromProvides(module.providePulseExportWriter(pulseExportWriter));
    }
}
