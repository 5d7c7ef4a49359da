/*
 * Row models for the media list. A base class with a private constructor has two branches:
 * MediaItem, which carries one media entry's data, and InfoItem, whose placeholders stand for the
 * loading, error and empty states. Every row exposes a UUID through getGlobalId. Media items take
 * theirs from the caller, while info items draw a random one when they are constructed.
 */
package com.zennotec.gaea.ui.media;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaListItem {

    public static final class MediaItem extends MediaListItem {
        private final String description;
        private final boolean hasThumbnail;
        private final UUID globalId;
        private final String thumbnailUrl;
        private final long timestamp;
        private final String name;
        private final boolean selected;

        /**
         * globalId and name must be non-null; description and thumbnailUrl may be null.
         */
        public MediaItem(UUID globalId, long timestamp, String name, String description, String thumbnailUrl, boolean selected) {
            Intrinsics.checkNotNullParameter(globalId, "globalId");
            Intrinsics.checkNotNullParameter(name, "name");
            this.globalId = globalId;
            this.timestamp = timestamp;
            this.name = name;
            this.description = description;
            this.thumbnailUrl = thumbnailUrl;
            this.selected = selected;
            // Derived once at construction: hasThumbnail is true exactly when thumbnailUrl is
            // non-null, so a null URL gives false.
            this.hasThumbnail = thumbnailUrl != null;
        }

        @Override
        public UUID getGlobalId() {
            return this.globalId;
        }

        /**
         * Returns the thumbnail URL, which may be null.
         */
        public final String getTitleRes() {
            return this.thumbnailUrl;
        }

        /**
         * Returns hasThumbnail. The adapter reads it to decide whether the action button opens the
         * popup menu.
         */
        public final boolean getMessageRes() {
            return this.hasThumbnail;
        }

        public final String getDescription() {
            return this.description;
        }

        public final long getTimestamp() {
            return this.timestamp;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Returns the same field as getName.
         */
        public final String getTitle() {
            return this.name;
        }

        /**
         * The adapter reads this to decide whether the row gets a click listener.
         */
        public final boolean isSelected() { return this.selected; }
    }

    private MediaListItem() {
    }

    public MediaListItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    /** Placeholder row with a title and a message string resource. */
    public static abstract class InfoItem extends MediaListItem {
        private final int titleRes;
        private final int messageRes;
        /**
         * Random per instance. Each state below is a single shared INSTANCE, so each state keeps
         * one id for as long as the process runs.
         */
        private final UUID globalId;

        public InfoItem(int titleRes, int messageRes, DefaultConstructorMarker $constructor_marker) {
            this(titleRes, messageRes);
        }

        @Override
        public UUID getGlobalId() {
            return this.globalId;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }

        private InfoItem(int titleRes, int messageRes) {
            super((DefaultConstructorMarker) null);
            this.titleRes = titleRes;
            this.messageRes = messageRes;
            UUID randomUUID = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID(...)");
            this.globalId = randomUUID;
        }

        /**
         * The loading state. The adapter enables its binding only for this instance.
         */
        public static final class LoadingStateItem extends InfoItem {
            public static final LoadingStateItem INSTANCE = new LoadingStateItem();

            private LoadingStateItem() {
                super(2132017511, 2132017512, (DefaultConstructorMarker) null);
            }
        }

        /**
         * The error and empty states pass the same title value and differ only in the message
         * resource.
         */
        public static final class ErrorStateItem extends InfoItem {
            public static final ErrorStateItem INSTANCE = new ErrorStateItem();

            private ErrorStateItem() {
                super(2132017502, 2132017222, (DefaultConstructorMarker) null);
            }
        }

        public static final class EmptyStateItem extends InfoItem {
            public static final EmptyStateItem INSTANCE = new EmptyStateItem();

            private EmptyStateItem() {
                super(2132017502, 2132017503, (DefaultConstructorMarker) null);
            }
        }
    }

    public abstract UUID getGlobalId();
}
