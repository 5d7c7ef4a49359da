/*
 * Holds a text value together with a nullable id and a textTypeId, with equality over all three
 * fields. Null text is rejected both in the constructor and in copy, so getValue never returns
 * null. New variants come from copy, or from copy$default when only some fields should change.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TextValueEntity {
    private final Long id;
    private final long textTypeId;
    private String value;

    public TextValueEntity(Long id, long textTypeId, String value) {

        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.textTypeId = textTypeId;
        this.value = value;
    }

    // Each set bit in mask keeps the matching value of source instead of the argument.
    public static TextValueEntity copy$default(TextValueEntity source, Long id, long textTypeId, String value, int mask, Object marker) {
        // Bits 1, 2 and 4 keep id, textTypeId and value. Example: mask 6 keeps source's textTypeId
        // and value and takes only id from the argument, giving the same text under a new or null
        // id.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            textTypeId = source.textTypeId;
        }

        if ((mask & 4) != 0) {
            value = source.value;
        }

        return source.copy(id, textTypeId, value);
    }

    public final TextValueEntity copy(Long id, long textTypeId, String value) {

        // This check repeats the constructor's, so a null value fails at the copy call itself. A
        // value kept from source by copy$default is already non-null.
        Intrinsics.checkNotNullParameter(value, "value");
        return new TextValueEntity(id, textTypeId, value);
    }

    public final Long getId() {
        return this.id;
    }

    public final long getTextTypeId() {
        return this.textTypeId;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextValueEntity)) {
            return false;
        } else {
            TextValueEntity that = (TextValueEntity)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.textTypeId != that.textTypeId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, that.value);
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

        // Example: id null, textTypeId 2 and value "a" give (0 * 31 + 2) * 31 + 97 = 159.
        return (result * 31 + Long.hashCode(this.textTypeId)) * 31 + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "TextValueEntity(id=" + this.id + ", textTypeId=" + this.textTypeId + ", value=" + this.value + ")";
    }
}
