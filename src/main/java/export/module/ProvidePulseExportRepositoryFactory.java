package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pulse.export.PulseExportRepository;

import exportapi.PulseRepository;

public abstract class ProvidePulseExportRepositoryFactory implements Factory<PulseRepository> {
    public static PulseRepository create(ExportModule module, PulseExportRepository pulseExportRepository) {
        return (PulseRepository) Preconditions.checkNotNullFromProvides(module.providePulseExportRepository(pulseExportRepository));
    }
}
