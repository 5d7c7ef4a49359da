/*
 * Pairs an opened firmware stream with a flag that tells the loader whether the stream must be
 * decrypted. Equality and hashing combine the stream's own equals and hashCode with the flag, so
 * two responses match only if their streams compare equal and the flags agree.
 */
package app.firmware;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class FirmwareInputResponse {
    private final InputStream stream;
    private final boolean isEncrypted;

    public FirmwareInputResponse(InputStream stream, boolean isEncrypted) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.stream = stream;
        this.isEncrypted = isEncrypted;
    }

    public final InputStream getStream() {
        return this.stream;
    }

    public final boolean isEncrypted() {
        return this.isEncrypted;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FirmwareInputResponse)) {
            return false;
        } else {
            FirmwareInputResponse otherResponse = (FirmwareInputResponse)other;
            if (!Intrinsics.areEqual(this.stream, otherResponse.stream)) {
                return false;
            } else {
                return this.isEncrypted == otherResponse.isEncrypted;
            }
        }
    }

    public int hashCode() {
        int streamHash = this.stream.hashCode();
        // Standard 31-based combination; for example, a stream hash of 10 gives 310 plus the
        // boolean's hash.
        return streamHash * 31 + Boolean.hashCode(this.isEncrypted);
    }

    public String toString() {
        return "FirmwareInputResponse(stream=" + this.stream + ", isEncrypted=" + this.isEncrypted + ")";
    }
}
