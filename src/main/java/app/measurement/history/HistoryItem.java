/*
 * Models the entries of a measurement history as two final subclasses of one abstract Clock type.
 * HistoryMeasurement holds one reading's EC, MC and pH values with their statuses, plus the
 * temperature, note text, media name, note id and the HistoryRanges the reading goes with.
 * HistoryNote holds a note's text. Both report their stored timestamp from nowMillis, so code
 * reading them as a Clock gets the entry's fixed time, not the current one. All fields are final
 * and set only in the constructors, and equals, hashCode and toString each cover every field.
 */
package app.measurement.history;

import app.data.Clock;
import app.gallery.model.GalleryImageLabel;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryItem implements Clock {

    public static final class HistoryMeasurement extends HistoryItem {
        private final long timestamp;
        private final long measurementId;

        /**
         * Each reading pairs a boxed value with a MeasurementStatus, and equals and hashCode treat
         * the two separately, so the same value with a different status makes a different item.
         */
        private final Float ecValue;
        private final MeasurementStatus ecStatus;

        private final Float mcValue;
        private final MeasurementStatus mcStatus;

        private final Float phValue;
        private final MeasurementStatus phStatus;

        private final Double temperatureInCelsius;
        /**
         * Note text, media name and noteId are optional references, and each still takes part in
         * equality and hashing.
         */
        private final String measurementNote;
        private final String mediaName;
        private final Long noteId;

        /**
         * The only reference field that hashCode uses without a null check.
         */
        private final HistoryRanges ranges;

        public HistoryMeasurement(long timestamp, long measurementId, Float ecValue, MeasurementStatus ecStatus,
                                  Float mcValue, MeasurementStatus mcStatus, Float phValue, MeasurementStatus phStatus,
                                  Double temperatureInCelsius, String measurementNote, String mediaName, Long noteId,
                                  HistoryRanges ranges) {
            // ranges is the only argument passed to l_2.f; every other reference is stored exactly
            // as given, null included.
            Intrinsics.checkNotNullParameter(ranges, "ranges");
            this.timestamp = timestamp;
            this.measurementId = measurementId;
            this.ecValue = ecValue;
            this.ecStatus = ecStatus;
            this.mcValue = mcValue;
            this.mcStatus = mcStatus;
            this.phValue = phValue;
            this.phStatus = phStatus;
            this.temperatureInCelsius = temperatureInCelsius;
            this.measurementNote = measurementNote;
            this.mediaName = mediaName;
            this.noteId = noteId;
            this.ranges = ranges;
        }

        /**
         * Returns the measurement's timestamp, not the current time, so repeated calls always give
         * the same value.
         */
        @Override
        public long nowMillis() {
            return this.timestamp;
        }

        public final MeasurementStatus getEcStatus() {
            return this.ecStatus;
        }

        /**
         * Checks the two longs first, then each boxed value through l_2.a and each status with !=,
         * which compares by identity; the first difference returns false. Because the class is
         * final, the instanceof test admits only another HistoryMeasurement.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HistoryMeasurement)) {
                return false;
            }
            HistoryMeasurement historyMeasurement = (HistoryMeasurement) obj;
            if (this.timestamp != historyMeasurement.timestamp) {
                return false;
            }
            if (this.measurementId != historyMeasurement.measurementId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ecValue, historyMeasurement.ecValue)) {
                return false;
            }
            if (this.ecStatus != historyMeasurement.ecStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mcValue, historyMeasurement.mcValue)) {
                return false;
            }
            if (this.mcStatus != historyMeasurement.mcStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phValue, historyMeasurement.phValue)) {
                return false;
            }
            if (this.phStatus != historyMeasurement.phStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.temperatureInCelsius, historyMeasurement.temperatureInCelsius)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.measurementNote, historyMeasurement.measurementNote)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mediaName, historyMeasurement.mediaName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.noteId, historyMeasurement.noteId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ranges, historyMeasurement.ranges)) {
                return false;
            }
            return true;
        }

        public final Float getEcValue() {
            return this.ecValue;
        }

        public final MeasurementStatus getMcStatus() {
            return this.mcStatus;
        }

        public final Float getMcValue() {
            return this.mcValue;
        }

        public int hashCode() {
            // Folds each field in as hash = hash * 31 + fieldHash, with 0 for a null field, and
            // int arithmetic wraps silently on overflow. With timestamp 0, measurementId 0 and
            // every nullable field null, each step stays 0 and the result is just
            // ranges.hashCode().
            int iHashCode = ((Long.hashCode(this.timestamp) * 31) + Long.hashCode(this.measurementId)) * 31;
            Float f = this.ecValue;
            int iHashCode2 = (iHashCode + (f == null ? 0 : f.hashCode())) * 31;
            MeasurementStatus measurementStatus = this.ecStatus;
            int iHashCode3 = (iHashCode2 + (measurementStatus == null ? 0 : measurementStatus.hashCode())) * 31;
            Float f2 = this.mcValue;
            int iHashCode4 = (iHashCode3 + (f2 == null ? 0 : f2.hashCode())) * 31;
            MeasurementStatus measurementStatus2 = this.mcStatus;
            int iHashCode5 = (iHashCode4 + (measurementStatus2 == null ? 0 : measurementStatus2.hashCode())) * 31;
            Float f3 = this.phValue;
            int iHashCode6 = (iHashCode5 + (f3 == null ? 0 : f3.hashCode())) * 31;
            MeasurementStatus measurementStatus3 = this.phStatus;
            int iHashCode7 = (iHashCode6 + (measurementStatus3 == null ? 0 : measurementStatus3.hashCode())) * 31;
            Double d = this.temperatureInCelsius;
            int iHashCode8 = (iHashCode7 + (d == null ? 0 : d.hashCode())) * 31;
            String str = this.measurementNote;
            int iHashCode9 = (iHashCode8 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.mediaName;
            int iHashCode10 = (iHashCode9 + (str2 == null ? 0 : str2.hashCode())) * 31;
            Long l = this.noteId;
            // ranges is hashed with no null check, so hashing requires ranges to be non-null.
            return ((iHashCode10 + (l != null ? l.hashCode() : 0)) * 31) + this.ranges.hashCode();
        }

        public final long getMeasurementId() {
            return this.measurementId;
        }

        public final String getMeasurementNote() {
            return this.measurementNote;
        }

        public final String getMediaName() {
            return this.mediaName;
        }

        public final Long getNoteId() {
            return this.noteId;
        }

        public final HistoryRanges getRanges() {
            return this.ranges;
        }

        public final Double getTemperatureInCelsius() {
            return this.temperatureInCelsius;
        }

        public String toString() {
            // Lists every field in declaration order; string concatenation prints a null field as
            // null.
            return "HistoryMeasurement(timestamp=" + this.timestamp + ", measurementId=" + this.measurementId + ", ecValue=" + this.ecValue + ", ecStatus=" + this.ecStatus + ", mcValue=" + this.mcValue + ", mcStatus=" + this.mcStatus + ", phValue=" + this.phValue + ", phStatus=" + this.phStatus + ", temperatureInCelsius=" + this.temperatureInCelsius + ", measurementNote=" + this.measurementNote + ", mediaName=" + this.mediaName + ", noteId=" + this.noteId + ", ranges=" + this.ranges + ")";
        }
    }

    /**
     * A note entry whose content doubles as its gallery label.
     */
    public static final class HistoryNote extends HistoryItem implements GalleryImageLabel {
        private final long timestamp;
        private final long noteId;
        private final String content;

        public HistoryNote(long timestamp, long noteId, String content) {
            // content is passed to l_2.f, and hashCode calls content.hashCode() directly, so
            // content must be non-null.
            Intrinsics.checkNotNullParameter(content, "content");
            this.timestamp = timestamp;
            this.noteId = noteId;
            this.content = content;
        }

        @Override // app.gallery.model.GalleryImageLabel
        public String getLabel() {
            return this.content;
        }

        @Override
        public long nowMillis() {
            return this.timestamp;
        }

        /**
         * Answers getNoteId with noteId, while nowMillis answers with timestamp, so the two
         * calls read different fields.
         */
        @Override
        public long getNoteId() {
            return this.noteId;
        }

        /**
         * Equal only when timestamp, noteId and content all match, with content compared through
         * l_2.a.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HistoryNote)) {
                return false;
            }
            HistoryNote historyNote = (HistoryNote) obj;
            if (this.timestamp != historyNote.timestamp) {
                return false;
            }
            if (this.noteId != historyNote.noteId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, historyNote.content)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // For timestamp 1, noteId 2 and content "a", this gives 1 * 31 + 2 = 33, then 33 * 31
            // = 1023, then 1023 plus "a".hashCode() of 97 gives 1120.
            return (((Long.hashCode(this.timestamp) * 31) + Long.hashCode(this.noteId)) * 31) + this.content.hashCode();
        }

        public String toString() {
            // Includes the full note content, so a long note gives an equally long string.
            return "HistoryNote(timestamp=" + this.timestamp + ", noteId=" + this.noteId + ", content=" + this.content + ")";
        }
    }
}
