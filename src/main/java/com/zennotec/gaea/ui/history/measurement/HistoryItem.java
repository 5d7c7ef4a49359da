/*
 * Defines the closed set of rows the history list can hold: one shared empty placeholder, a note
 * and a measurement. Because the base constructor is private, only the nested classes can extend
 * it. Each data class rejects null for its required fields when built and gives value-based
 * equals, hashCode and toString, so two rows with the same content compare equal. A note also
 * serves as a gallery image label, exposing its content, timestamp and id through that interface.
 */
package com.zennotec.gaea.ui.history.measurement;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import app.gallery.model.GalleryImageLabel;

import kotlin.jvm.internal.Intrinsics;

public abstract class HistoryItem {

    public static final class EmptyItem extends HistoryItem {
        /**
         * Only this one instance can exist because the constructor is private, so EmptyItem's
         * inherited identity equality treats every reference to it as equal.
         */
        public static final EmptyItem INSTANCE = new EmptyItem();
        private static final String EMPTY = "";

        private EmptyItem() {
        }
    }

    /**
     * Private, so no class outside this file can subclass HistoryItem; the nested classes can
     * still call it through super().
     */
    private HistoryItem() {
    }

    /**
     * A dated note row that also acts as a gallery label, whose label text is the note's content.
     */
    public static final class HistoryNote extends HistoryItem implements GalleryImageLabel {
        private final long timestamp;
        private final String createdDate;
        private final long noteId;
        private final String content;

        /**
         * createdDate and content must be non-null, and checkNotNullParameter throws on null
         * before any field is set; timestamp and noteId are primitives and accept any value,
         * including zero.
         */
        public HistoryNote(long timestamp2, String createdDate2, long noteId2, String content2) {
            super();
            Intrinsics.checkNotNullParameter(createdDate2, "createdDate");
            Intrinsics.checkNotNullParameter(content2, "content");
            this.timestamp = timestamp2;
            this.createdDate = createdDate2;
            this.noteId = noteId2;
            this.content = content2;
        }

        @Override
        public String getLabel() {
            return this.content;
        }

        /**
         * Returns the stored timestamp given at construction rather than reading a clock, so the
         * value is fixed for the life of the object.
         */
        @Override
        public long nowMillis() {
            return this.timestamp;
        }

        @Override
        public long getNoteId() {
            return this.noteId;
        }

        /**
         * Two notes are equal only when all four fields match; the primitive fields are compared
         * with != and the strings through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryNote)) {
                return false;
            }
            HistoryNote historyNote = (HistoryNote) other;
            if (this.timestamp != historyNote.timestamp) {
                return false;
            }
            if (!Intrinsics.areEqual(this.createdDate, historyNote.createdDate)) {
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

        @Override
        public int hashCode() {
            // Combines the same four fields as equals, in the same order, with multiplier 31, so
            // equal notes always hash equally; Long.hashCode folds the high 32 bits into the low
            // ones, for example a timestamp of 5 contributes 5.
            return ((Long.hashCode(this.timestamp) * 31 + this.createdDate.hashCode()) * 31 + Long.hashCode(this.noteId)) * 31 + this.content.hashCode();
        }

        @Override
        public String toString() {
            return "HistoryNote(timestamp=" + this.timestamp + ", createdDate=" + this.createdDate + ", noteId=" + this.noteId + ", content=" + this.content + ")";
        }
    }

    /**
     * A measurement row holding display-ready strings for EC, MC and temperature, the EC and MC
     * statuses, optional note, media and note id, and three float percentages.
     */
    public static final class HistoryMeasurement extends HistoryItem {
        private final String createdDate;
        private final long measurementId;
        private final String ecValue;
        private final MeasurementStatus ecStatus;
        private final String mcValue;
        private final MeasurementStatus mcStatus;
        private final String measurementNote;
        private final String mediaName;
        /**
         * Boxed and nullable; MeasurementViewHolder2 treats null here as "no note" and then leaves
         * the card unhighlighted.
         */
        private final Long noteId;
        private final String formattedTemperature;
        private final String temperatureUnit;
        /**
         * The percentages are compared in equals with Float.compare and hashed with
         * Float.floatToIntBits, which agree with each other, so NaN matches NaN while 0.0f and
         * -0.0f count as different.
         */
        private final float ecPercentage;
        private final float mcPercentage;
        private final float temperaturePercentage;

        /**
         * measurementNote, mediaName and noteId may be null; every other reference argument throws
         * if it is null, and the floats are stored as given with no range check.
         */
        public HistoryMeasurement(String createdDate2, long measurementId2, String ecValue2, MeasurementStatus ecStatus2, String mcValue2,
                MeasurementStatus mcStatus2, String measurementNote2, String mediaName2, Long noteId2, String formattedTemperature2,
                String temperatureUnit2, float ecPercentage2, float mcPercentage2, float temperaturePercentage2) {
            super();
            Intrinsics.checkNotNullParameter(createdDate2, "createdDate");
            Intrinsics.checkNotNullParameter(ecValue2, "ecValue");
            Intrinsics.checkNotNullParameter(ecStatus2, "ecStatus");
            Intrinsics.checkNotNullParameter(mcValue2, "mcValue");
            Intrinsics.checkNotNullParameter(mcStatus2, "mcStatus");
            Intrinsics.checkNotNullParameter(formattedTemperature2, "formattedTemperature");
            Intrinsics.checkNotNullParameter(temperatureUnit2, "temperatureUnit");
            this.createdDate = createdDate2;
            this.measurementId = measurementId2;
            this.ecValue = ecValue2;
            this.ecStatus = ecStatus2;
            this.mcValue = mcValue2;
            this.mcStatus = mcStatus2;
            this.measurementNote = measurementNote2;
            this.mediaName = mediaName2;
            this.noteId = noteId2;
            this.formattedTemperature = formattedTemperature2;
            this.temperatureUnit = temperatureUnit2;
            this.ecPercentage = ecPercentage2;
            this.mcPercentage = mcPercentage2;
            this.temperaturePercentage = temperaturePercentage2;
        }

        public String getCreatedDate() {
            return this.createdDate;
        }

        public final float getEcPercentage() {
            return this.ecPercentage;
        }

        public final MeasurementStatus getEcStatus() {
            return this.ecStatus;
        }

        public final String getEcValue() {
            return this.ecValue;
        }

        @Override
        public int hashCode() {
            // Folds the non-null fields in declaration order with multiplier 31; the nullable ones
            // below add 0 when null, so a missing note and a missing media name both leave the
            // running value unchanged before the next multiply.
            int result = (((((this.createdDate.hashCode() * 31 + Long.hashCode(this.measurementId)) * 31 + this.ecValue.hashCode()) * 31
                    + this.ecStatus.hashCode()) * 31 + this.mcValue.hashCode()) * 31 + this.mcStatus.hashCode()) * 31;
            String note = this.measurementNote;
            int result2 = (result + (note == null ? 0 : note.hashCode())) * 31;
            String media = this.mediaName;
            int result3 = (result2 + (media == null ? 0 : media.hashCode())) * 31;
            Long id = this.noteId;
            // The three floats go in last through floatToIntBits, matching the Float.compare
            // checks that close equals.
            return (((((result3 + (id != null ? id.hashCode() : 0)) * 31 + this.formattedTemperature.hashCode()) * 31
                    + this.temperatureUnit.hashCode()) * 31 + Float.floatToIntBits(this.ecPercentage)) * 31
                    + Float.floatToIntBits(this.mcPercentage)) * 31 + Float.floatToIntBits(this.temperaturePercentage);
        }

        public final String getFormattedTemperature() {
            return this.formattedTemperature;
        }

        public final float getMcPercentage() {
            return this.mcPercentage;
        }

        public final MeasurementStatus getMcStatus() {
            return this.mcStatus;
        }

        public final String getMcValue() {
            return this.mcValue;
        }

        public final long getMeasurementId() {
            return this.measurementId;
        }

        public final Long getNoteId() {
            return this.noteId;
        }

        public final float getTemperaturePercentage() {
            return this.temperaturePercentage;
        }

        public final String getTemperatureUnit() {
            return this.temperatureUnit;
        }

        /**
         * Checks fields in declaration order and returns false at the first mismatch; nullable
         * strings and the boxed noteId go through Intrinsics.areEqual, so two nulls count as
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HistoryMeasurement)) {
                return false;
            }
            HistoryMeasurement historyMeasurement = (HistoryMeasurement) other;
            if (!Intrinsics.areEqual(this.createdDate, historyMeasurement.createdDate)) {
                return false;
            }
            if (this.measurementId != historyMeasurement.measurementId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ecValue, historyMeasurement.ecValue)) {
                return false;
            }
            // Statuses are compared with !=, so they match only when both fields hold the same
            // instance.
            if (this.ecStatus != historyMeasurement.ecStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mcValue, historyMeasurement.mcValue)) {
                return false;
            }
            if (this.mcStatus != historyMeasurement.mcStatus) {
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
            if (!Intrinsics.areEqual(this.formattedTemperature, historyMeasurement.formattedTemperature)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.temperatureUnit, historyMeasurement.temperatureUnit)) {
                return false;
            }
            if (Float.compare(this.ecPercentage, historyMeasurement.ecPercentage) != 0) {
                return false;
            }
            if (Float.compare(this.mcPercentage, historyMeasurement.mcPercentage) != 0) {
                return false;
            }
            return Float.compare(this.temperaturePercentage, historyMeasurement.temperaturePercentage) == 0;
        }

        @Override
        public String toString() {
            return "HistoryMeasurement(createdDate=" + this.createdDate + ", measurementId=" + this.measurementId + ", ecValue=" + this.ecValue + ", ecStatus=" + this.ecStatus
                    + ", mcValue=" + this.mcValue + ", mcStatus=" + this.mcStatus + ", measurementNote=" + this.measurementNote + ", mediaName=" + this.mediaName + ", noteId="
                    + this.noteId + ", formattedTemperature=" + this.formattedTemperature + ", temperatureUnit=" + this.temperatureUnit + ", ecPercentage=" + this.ecPercentage
                    + ", mcPercentage=" + this.mcPercentage + ", temperaturePercentage=" + this.temperaturePercentage + ")";
        }
    }
}
