/*
 * A closed result type with two cases, Header and Item, each holding one nullable data value. The
 * private constructor lets only the nested classes extend it. Equality requires the same case and
 * equal data, so a Header and an Item with the same data never match. Hashing uses only the data,
 * with 0 for null.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result2 {
    /**
     * Private so that Header and Item remain the only subclasses.
     */
    private Result2() {
    }

    public static final class Header extends Result2 {
        private final Object data;

        public Header(Object data) {
            super();
            this.data = data;
        }

        public final Object getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result2.Header)) {
                return false;
            } else {
                Result2.Header otherHeader = (Result2.Header)other;
                // Intrinsics.areEqual handles null, so two headers with null data are equal.
                if (!Intrinsics.areEqual(this.data, otherHeader.data)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            Object value = this.data;
            // A null payload hashes to 0, matching equals, which treats two null payloads as
            // equal.
            return value == null ? 0 : value.hashCode();
        }

        public String toString() {
            return "Header(data=" + this.data + ")";
        }
    }

    public static final class Item extends Result2 {
        private final Object data;

        public Item(Object data) {
            super();
            this.data = data;
        }

        public final Object getData() {
            return this.data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Result2.Item)) {
                return false;
            } else {
                Result2.Item otherItem = (Result2.Item)other;
                // Same null-tolerant comparison as in Header; only the class check separates the
                // two cases.
                if (!Intrinsics.areEqual(this.data, otherItem.data)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            Object value = this.data;
            return value == null ? 0 : value.hashCode();
        }

        public String toString() {
            return "Item(data=" + this.data + ")";
        }
    }
}
