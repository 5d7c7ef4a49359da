package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.zennotec.gaea.ui.common.ParcelableDevice
import com.zennotec.gaea.ui.main.MainActivity

/** Opens the main screen for the given device; the result is the device picked there, null when none. */
class SelectDeviceContract : ActivityResultContract<ParcelableDevice, ParcelableDevice?>() {
    override fun createIntent(context: Context, input: ParcelableDevice): Intent =
        Intent(context, MainActivity::class.java).putExtra(EXTRA_DEVICE, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ParcelableDevice? =
        if (resultCode == Activity.RESULT_OK) intent?.getParcelableExtra(EXTRA_DEVICE) else null

    companion object {
        const val EXTRA_DEVICE = "com.zennotec.gaea.EXTRA_DEVICE"
    }
}
