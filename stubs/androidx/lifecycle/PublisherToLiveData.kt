/* Stand-in for lifecycle-reactivestreams-ktx (not served at a version that fits lifecycle 2.5). */
package androidx.lifecycle

import org.reactivestreams.Publisher

fun <T> Publisher<T>.toLiveData(): LiveData<T> = LiveDataReactiveStreams.fromPublisher(this)
