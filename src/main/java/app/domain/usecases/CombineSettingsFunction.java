/*
 * Joins four combined values into one TagInfo holding a list in the order tag1 to tag4.
 */
package app.domain.usecases;

import io.reactivex.functions.Function4;

import app.tags.TagInfo;
import app.tags.TagInputSource;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CombineSettingsFunction implements Function4 {
    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        // Each argument must be a TagInputSource, or the cast throws ClassCastException.
        TagInputSource tag4 = (TagInputSource) t4;
        TagInputSource tag3 = (TagInputSource) t3;
        TagInputSource tag2 = (TagInputSource) t2;
        TagInputSource tag1 = (TagInputSource) t1;
        return new TagInfo(
                CollectionsKt.listOf(new TagInputSource[]{tag1, tag2, tag3, tag4})
        );
    }
}
