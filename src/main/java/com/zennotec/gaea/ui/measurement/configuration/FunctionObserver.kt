/*
 * Wraps a Kotlin function as a LiveData Observer and compares wrappers by the function they hold.
 */
package com.zennotec.gaea.ui.measurement.configuration

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData observer.
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

	override fun getFunctionDelegate(): Function<*> = function

	override fun onChanged(value: T) {
		function(value)
	}

	/**
	 * Two wrappers of the same function instance are equal, so a new wrapper can match one
	 * registered earlier.
	 */
	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter) {
			getFunctionDelegate() == other.functionDelegate
		} else {
			false
		}
	}

	/**
	 * Hashes the delegate to stay consistent with equals.
	 */
	override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
