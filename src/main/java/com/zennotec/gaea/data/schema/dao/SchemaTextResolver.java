/*
 * Turns a composite text entity into display text. It maps the entity's stored type string to a
 * TextType, then passes the raw text, that type and the context to resolveText.
 */
package com.zennotec.gaea.data.schema.dao;

import composite.CompositeTextEntity;

import android.content.Context;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class SchemaTextResolver {
    public static final String resolveText(CompositeTextEntity textEntity, Context context) {
        Intrinsics.checkNotNullParameter(textEntity, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        String typeValue = textEntity.getType().getType();
        String text = textEntity.getText().getValue();
        // The lookup is exact and case-sensitive: Value gives StringValue, but an unknown string
        // gives null and the check below throws.
        TextType textType = TextType.Companion.fromValue(typeValue);
        Intrinsics.checkNotNull(textType);
        String resolvedText = RxExtensionsKt.resolveText(text, textType, context);
        return resolvedText;
    }
}
