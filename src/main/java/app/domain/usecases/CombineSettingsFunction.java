/*
 * Joins four combined values into one TagInfo holding a list in the order tag1 to tag4.
 */
package app.domain.usecases;

import L7.i_2;

import app.tags.TagInfo;
import app.tags.TagInputSource;

import kotlin.collections.CollectionsKt;

import u8.Intrinsics;

public final class CombineSettingsFunction implements i_2 {
    @Override
    public final Object a(Object t1, Object t2, Object t3, Object t4) {
        Intrinsics.g(t1, "t1");
        Intrinsics.g(t2, "t2");
        Intrinsics.g(t3, "t3");
        Intrinsics.g(t4, "t4");
        // Each argument must be a TagInputSource, or the cast throws ClassCastException.
        TagInputSource tag4 = (TagInputSource) t4;
        TagInputSource tag3 = (TagInputSource) t3;
        TagInputSource tag2 = (TagInputSource) t2;
        TagInputSource tag1 = (TagInputSource) t1;
        return new TagInfo(
                CollectionsKt.j(new TagInputSource[]{tag1, tag2, tag3, tag4})
        );
    }
}
