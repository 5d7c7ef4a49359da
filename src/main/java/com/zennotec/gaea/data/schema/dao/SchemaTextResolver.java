package com.zennotec.gaea.data.schema.dao;

import S0.CompositeTextEntity;

import android.content.Context;

import o4.RxExtensionsKt;

import u8.Intrinsics;

public abstract class SchemaTextResolver {
    public static final String resolveText(CompositeTextEntity textEntity, Context context) {
        Intrinsics.f(textEntity, "<this>");
        Intrinsics.f(context, "context");
        String typeValue = textEntity.getType().getValue();
        String text = textEntity.getText().getContent();
        TextType textType = TextType.Companion.fromValue(typeValue);
        Intrinsics.c(textType);
        String resolvedText = RxExtensionsKt.getTextValue(text, textType, context);
        return resolvedText;
    }
}
