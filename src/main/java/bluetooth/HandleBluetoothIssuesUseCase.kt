package bluetooth

import app.rationale.EmptyRationaleRequest
import com.polidea.rxandroidble2.RxBleClient
import com.zennotec.gaea.R
import io.reactivex.Single
import issue.IssueMessage

/** Waits for the radio to be unable to scan and tells why: Bluetooth off or missing, location off or not allowed. */
class HandleBluetoothIssuesUseCase(private val rxBleClient: RxBleClient) {

    fun handle(request: EmptyRationaleRequest): Single<IssueMessage> =
        rxBleClient.observeStateChanges()
            .startWith(rxBleClient.state)
            .filter { it != RxBleClient.State.READY }
            .map { IssueMessage(rationaleOf(it)) }
            .firstOrError()

    private fun rationaleOf(state: RxBleClient.State): Int = when (state) {
        RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> R.string.bluetooth_issue_not_available
        RxBleClient.State.BLUETOOTH_NOT_ENABLED -> R.string.bluetooth_issue_not_enabled
        RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> R.string.bluetooth_issue_location_permission
        else -> R.string.bluetooth_issue_location_services
    }
}
