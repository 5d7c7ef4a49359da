/*
 * Singleton Function1 that returns the same fixed trace text for any writer. MeasurementExporter
 * passes it as the message builder when it traces the opened writer.
 */
package app.temperature;

import java.io.Writer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class WriterReturnedMessage implements Function1 {
    public static final WriterReturnedMessage INSTANCE = new WriterReturnedMessage();

    public final String describeWriter(Writer it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return " Writer returned";
    }

    @Override
    public Object invoke(Object p0) {

        return this.describeWriter((Writer) p0);
    }
}
