package app.firmware4

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zennotec.gaea.ui.common.ParcelableDevice
import com.zennotec.gaea.ui.firmware.UpdateFirmwareActivity

/** Updates the given device's firmware on the firmware screen; the result is that device, to be selected again. */
class SelectDeviceContract : ActivityResultContract<ParcelableDevice?, ParcelableDevice?>() {
    private var device: ParcelableDevice? = null

    override fun createIntent(context: Context, input: ParcelableDevice?): Intent {
        device = input
        return Intent(context, UpdateFirmwareActivity::class.java).putExtras(UpdateFirmwareArgs(input!!).toBundle())
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ParcelableDevice? = device
}
