/*
 * Calls the module's repository binding with the given PulseExportRepository and applies Dagger's
 * not-null check, which throws if the result is null.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pulse.export.PulseExportRepository;

import app.export.ExportRepository;

public abstract class ProvidePulseExportRepositoryFactory implements Factory<ExportRepository> {
    public static ExportRepository create(ExportModule module, PulseExportRepository pulseExportRepository) {
        return (ExportRepository) Preconditions.checkNotNullFromProvides(module.providePulseExportRepository(pulseExportRepository));
    }
}
