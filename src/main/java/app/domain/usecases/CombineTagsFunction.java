/*
 * Casts four combined values to String and packs them into a TagValues in tag1 to tag4 order.
 */
package app.domain.usecases;

import L7.i_2;

import app.tags.TagValues;

import u8.Intrinsics;

public final class CombineTagsFunction implements i_2 {
    @Override
    public final Object a(Object t1, Object t2, Object t3, Object t4) {
        Intrinsics.g(t1, "t1");
        Intrinsics.g(t2, "t2");
        Intrinsics.g(t3, "t3");
        Intrinsics.g(t4, "t4");
        // A non-String argument throws ClassCastException here.
        String string4 = (String) t4;
        String string3 = (String) t3;
        String string2 = (String) t2;
        String string1 = (String) t1;
        return new TagValues(string1, string2, string3, string4);
    }
}
