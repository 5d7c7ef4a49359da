/*
 * Wraps a key and value as an analytics parameter; addTo passes them to a stored lambda that casts
 * the value back to its concrete type and calls the matching builder add overload. Nested
 * subclasses fix that lambda for String, Long and Double, and companion factories create them.
 */
package com.zennotec.gaea.domain.analytics

import app.analytics.AnalyticsBuilder
import app.analytics.AnalyticsParameter

/**
 * Abstract implementation of [AnalyticsParameter] for typed parameter values
 */
abstract class TypedAnalyticsParameter(
    private val key: String,
    private val value: Any?,
    private val builderFunction: (AnalyticsBuilder, String, Any?) -> Unit
) : AnalyticsParameter {
    override fun addTo(builder: AnalyticsBuilder) {
        // The cast in each subclass lambda succeeds because that subclass stores exactly the typed
        // value it later casts.
        builderFunction(builder, key, value)
    }

    companion object {
        fun newDoubleParameter(key: String, d: Double): TypedAnalyticsParameter {
            return DoubleParameter(key, d)
        }

        fun intParameter(key: String, i: Int): TypedAnalyticsParameter {
            // Ints are widened to Long, e.g. 7 becomes 7L, and are sent through the Long overload
            // of builder.add.
            return LongParameter(key, i.toLong())
        }

        fun stringParameter(key: String, value: String): TypedAnalyticsParameter {
            return StringParameter(key, value)
        }
    }

    class StringParameter(key: String, value: String) : TypedAnalyticsParameter(
        key,
        value,
        { builder: AnalyticsBuilder, k: String, v: Any? ->
            builder.add(
                k,
                v as String
            )
        }
    )

    class LongParameter(key: String, l: Long) : TypedAnalyticsParameter(
        key,
        l,
        { builder: AnalyticsBuilder, k: String, v: Any? -> builder.add(k, v as Long) }
    )

    class DoubleParameter(key: String, d: Double) : TypedAnalyticsParameter(
        key,
        d,
        { builder: AnalyticsBuilder, k: String, v: Any? ->
            builder.add(
                k,
                v as Double
            )
        }
    )
}
