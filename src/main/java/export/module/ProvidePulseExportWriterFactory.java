/*
 * Gets the export writer from the module binding and lets Dagger's precondition throw if that
 * binding returned null.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.PulseExportWriter;

import app.export.ExportWriter;

public abstract class ProvidePulseExportWriterFactory implements Factory<ExportWriter> {
    public static ExportWriter create(ExportModule module, PulseExportWriter pulseExportWriter) {
        return (ExportWriter) Preconditions.checkNotNullFromProvides(module.providePulseExportWriter(pulseExportWriter));
    }
}
