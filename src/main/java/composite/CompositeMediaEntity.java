/*
 * Immutable grouping of a media record, a name and a description (both text composites), and an
 * optional base media record. Only the first three are null-checked; baseMedia may be null, and
 * equality and hashing both allow for that. The description takes part in equals, hashCode and
 * toString but has no getter.
 */
package composite;

import app.entity.BaseMediaEntity;
import app.entity.MediaEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeMediaEntity {
    private final MediaEntity mediaEntity;
    private final CompositeTextEntity name;
    private final CompositeTextEntity description;
    /**
     * May be null; this is the only field the constructor does not check.
     */
    private final BaseMediaEntity baseMedia;

    public CompositeMediaEntity(MediaEntity mediaEntity, CompositeTextEntity name, CompositeTextEntity description, BaseMediaEntity baseMedia) {
        Intrinsics.checkNotNullParameter(mediaEntity, "mediaEntity");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.mediaEntity = mediaEntity;
        this.name = name;
        this.description = description;
        this.baseMedia = baseMedia;
    }

    public final BaseMediaEntity getBaseMedia() {
        return this.baseMedia;
    }

    public final MediaEntity getMediaEntity() {
        return this.mediaEntity;
    }

    public final CompositeTextEntity getName() {
        return this.name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositeMediaEntity)) {
            return false;
        } else {
            CompositeMediaEntity other = (CompositeMediaEntity)o;
            if (!Intrinsics.areEqual(this.mediaEntity, other.mediaEntity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else {
                // Intrinsics.areEqual treats two nulls as equal, so two instances that both lack
                // base media still compare equal.
                return Intrinsics.areEqual(this.baseMedia, other.baseMedia);
            }
        }
    }

    public int hashCode() {
        // Folds the three non-null fields with multiplier 31, then multiplies by 31 once more so
        // the base media hash can be added last.
        int result = ((this.mediaEntity.hashCode() * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31;
        BaseMediaEntity media = this.baseMedia;
        int mediaHash;
        // A null base media contributes 0, which keeps hashCode consistent with equals when both
        // sides lack it.
        if (media == null) {
            mediaHash = 0;
        } else {
            mediaHash = media.hashCode();
        }

        return result + mediaHash;
    }

    public String toString() {
        return "CompositeMediaEntity(mediaEntity=" + this.mediaEntity + ", name=" + this.name + ", description=" + this.description + ", baseMedia=" + this.baseMedia + ")";
    }
}
