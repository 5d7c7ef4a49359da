/*
 * Pairs a nullable id with a non-null MediaType value, with equality and hashing over both. The
 * constructor rejects a null type, so hashCode can call type.hashCode() without a guard.
 */
package app.entity;

import com.zennotec.gaea.data.schema.entity.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class NoteMediaTypeEntity {
    public NoteMediaTypeEntity(Long id, MediaType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NoteMediaTypeEntity)) {
            return false;
        } else {
            NoteMediaTypeEntity that = (NoteMediaTypeEntity)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                // type is compared with ==, so two entities match only when they hold the same
                // MediaType instance.
                return this.type == that.type;
            }
        }
    }

    @Override
    public int hashCode() {
        int result;
        if (this.id == null) {
            result = 0;
        } else {
            result = this.id.hashCode();
        }

        return result * 31 + this.type.hashCode();
    }

    @Override
    public String toString() {
        return "NoteMediaTypeEntity(id=" + this.id + ", type=" + this.type + ")";
    }

    private final Long id;
    private final MediaType type;
}
