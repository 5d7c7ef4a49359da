package com.zennotec.gaea.data.schema.dao

import android.content.Context
import composite.CompositeTextEntity

/** A schema text in the language of the context. */
fun localizedName(text: CompositeTextEntity, context: Context): String = SchemaTextResolver.resolveText(text, context)
