/*
 * Immutable pair of a text value and its text type, both required non-null, with equality, hashing
 * and string form built from both fields.
 */
package composite;

import app.entity.TextTypeEntity;
import app.entity.TextValueEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeTextEntity {
    private final TextValueEntity text;
    private final TextTypeEntity type;

    public CompositeTextEntity(TextValueEntity text, TextTypeEntity type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        this.text = text;
        this.type = type;
    }

    public final TextValueEntity getText() {
        return this.text;
    }

    public final TextTypeEntity getType() {
        return this.type;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositeTextEntity)) {
            return false;
        } else {
            CompositeTextEntity other = (CompositeTextEntity)o;
            // Compares text first and returns early on a mismatch, so the type is only compared
            // when the texts match.
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, other.type);
            }
        }
    }

    public int hashCode() {
        // Consistent with equals, since equal text and type always give equal hashes. No null
        // guard is needed because the constructor forbids nulls.
        return this.text.hashCode() * 31 + this.type.hashCode();
    }

    public String toString() {
        return "CompositeTextEntity(text=" + this.text + ", type=" + this.type + ")";
    }
}
