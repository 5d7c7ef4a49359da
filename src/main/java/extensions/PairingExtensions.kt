package extensions

import app.device.ConnectedDevice
import app.device.ConnectingDevice
import app.device.ScannedDevice
import app.extensions.RxExtensionsKt
import io.reactivex.Flowable
import timber.log.Timber

fun ConnectedDevice.scannedDeviceOf(): ScannedDevice = RxExtensionsKt.toDeviceInfo(this)

/** A device in legacy mode, to connect to. */
fun ConnectedDevice.connectingDeviceOf(): ConnectingDevice = RxExtensionsKt.toConnectedDevice(this)

/** Logs each item, described, under the label. */
fun <T> Flowable<T>.logged(label: String = "", describe: (T) -> String): Flowable<T> =
    doOnNext { Timber.d("%s %s", label, describe(it)) }

/** Logs when the stream is subscribed, ends, fails or is cancelled. */
fun <T> Flowable<T>.tracked(): Flowable<T> =
    doOnSubscribe { Timber.d("Subscribed") }
        .doOnComplete { Timber.d("Completed") }
        .doOnError { Timber.d(it, "Failed") }
        .doOnCancel { Timber.d("Cancelled") }
