/*
 * Holds four optional strings tied to a measurementId, plus a nullable id, as an immutable value.
 * Every string field and id may be null, and the constructor checks nothing. copy builds a new
 * instance from scratch, and copy$default lets callers keep chosen fields from an existing tag.
 * equals and hashCode compare and hash all six fields in declaration order.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TagEntity {
    private final Long id;
    private final long measurementId;
    private final String field1;
    private final String field2;
    private final String field3;
    private final String field4;

    public TagEntity(Long id, long measurementId, String field1, String field2, String field3, String field4) {
        this.id = id;
        this.measurementId = measurementId;
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
    }

    /**
     * Uses only its arguments; nothing from the receiver is carried over.
     */
    public final TagEntity copy(Long id, long measurementId, String field1, String field2, String field3, String field4) {
        return new TagEntity(id, measurementId, field1, field2, field3, field4);
    }

    // Each set bit in mask keeps the matching value of source instead of the argument.
    public static TagEntity copy$default(TagEntity source, Long id, long measurementId, String field1, String field2, String field3, String field4, int mask, Object marker) {
        // Bits 1 and 2 keep id and measurementId; bits 4, 8, 16 and 32 keep field1 through field4.
        // Example: mask 3 keeps source's id and measurementId and replaces all four strings, with
        // null if null is passed.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            measurementId = source.measurementId;
        }

        if ((mask & 4) != 0) {
            field1 = source.field1;
        }

        if ((mask & 8) != 0) {
            field2 = source.field2;
        }

        if ((mask & 16) != 0) {
            field3 = source.field3;
        }

        if ((mask & 32) != 0) {
            field4 = source.field4;
        }

        return source.copy(id, measurementId, field1, field2, field3, field4);
    }

    public final String getField1() {
        return this.field1;
    }

    public final String getField2() {
        return this.field2;
    }

    public final String getField3() {
        return this.field3;
    }

    public final String getField4() {
        return this.field4;
    }

    public final Long getId() {
        return this.id;
    }

    public final long getMeasurementId() {
        return this.measurementId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TagEntity)) {
            return false;
        } else {
            TagEntity that = (TagEntity)other;
            // Every comparison except measurementId goes through Intrinsics.areEqual, so a null
            // field matches only a null field; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.measurementId != that.measurementId) {
                return false;
            } else if (!Intrinsics.areEqual(this.field1, that.field1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.field2, that.field2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.field3, that.field3)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.field4, that.field4);
            }
        }
    }

    @Override
    public int hashCode() {
        // The running result is multiplied by 31 before each next field is added. This gives the
        // same value as the usual result * 31 + fieldHash chain.
        int idHash;
        if (this.id == null) {
            idHash = 0;
        } else {
            idHash = this.id.hashCode();
        }

        idHash = idHash * 31 + Long.hashCode(this.measurementId);
        int result = idHash * 31;
        int fieldHash;
        // Example: id null, measurementId 1 and all four fields null. idHash is 1, and result
        // starts at 31. It becomes 961, 29791 and 923521 over the first three fields, and adding
        // field4's 0 returns 923521, which is 31 to the fourth power.
        if (this.field1 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.field1.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.field2 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.field2.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.field3 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.field3.hashCode();
        }

        result = (result + fieldHash) * 31;
        if (this.field4 == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.field4.hashCode();
        }

        return result + fieldHash;
    }

    @Override
    public String toString() {
        return "TagEntity(id=" + this.id + ", measurementId=" + this.measurementId + ", field1=" + this.field1 + ", field2=" + this.field2 + ", field3=" + this.field3 + ", field4=" + this.field4 + ")";
    }
}
