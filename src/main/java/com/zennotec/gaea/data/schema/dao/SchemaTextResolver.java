package com.zennotec.gaea.data.schema.dao;

import composite.CompositeTextEntity;

import android.content.Context;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class SchemaTextResolver {
    public static final String resolveText(CompositeTextEntity textEntity, Context context) {
        Intrinsics.checkNotNullParameter(textEntity, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String typeValue = textEntity.getType().getValue();
        String text = textEntity.getText().getContent();
        TextType textType = TextType.Companion.fromValue(typeValue);
        Intrinsics.checkNotNull(textType);
        String resolvedText = RxExtensionsKt.getTextValue(text, textType, context);
        return resolvedText;
    }
}
