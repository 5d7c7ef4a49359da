package devicestatus

import app.device.BusyOrConnectionInfo
import io.reactivex.Flowable
import requests.DeviceStatusRequest

/** The status of the observed device of a type: unknown, connected, busy... */
interface DeviceStatusUseCase {
    fun execute(request: DeviceStatusRequest): Flowable<BusyOrConnectionInfo>
}
