/*
 * Casts four combined values to String and packs them into a TagValues in tag1 to tag4 order.
 */
package app.domain.usecases;

import io.reactivex.functions.Function4;

import app.tags.TagValues;

import kotlin.jvm.internal.Intrinsics;

public final class CombineTagsFunction implements Function4 {
    @Override
    public final Object apply(Object t1, Object t2, Object t3, Object t4) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        // A non-String argument throws ClassCastException here.
        String string4 = (String) t4;
        String string3 = (String) t3;
        String string2 = (String) t2;
        String string1 = (String) t1;
        return new TagValues(string1, string2, string3, string4);
    }
}
