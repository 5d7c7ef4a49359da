/*
 * Obtains the output stream writer from the module's binding; Dagger's checkNotNullFromProvides
 * throws on a null result, so callers always receive an instance or an exception.
 */
package export.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.temperature.OutputStreamWriterProvider;

import app.export.OutputStreamWriter;

public abstract class ProvideOutputStreamWriterProviderFactory implements Factory<OutputStreamWriter> {
    public static OutputStreamWriter create(ExportModule module, OutputStreamWriterProvider outputStreamWriterProvider) {
        return (OutputStreamWriter) Preconditions.checkNotNullFromProvides(module.provideOutputStreamWriterProvider(outputStreamWriterProvider));
    }
}
