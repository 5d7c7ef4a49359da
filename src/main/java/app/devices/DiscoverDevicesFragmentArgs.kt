/*
 * Navigation arguments for the discover screen, kept as two boolean Bundle entries. toBundle
 * writes them and fromBundle reads them back.
 */
package app.devices

import android.os.Bundle
import androidx.navigation.NavArgs

/** The discover screen's arguments (main graph, destination discoverDevices): both default to false. */
data class DiscoverDevicesFragmentArgs(
    val finishOnBack: Boolean = false,
    val showActionDrawer: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        // These keys must match the strings that fromBundle reads.
        putBoolean("finishOnBack", finishOnBack)
        putBoolean("showActionDrawer", showActionDrawer)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverDevicesFragmentArgs {
            // The class loader is set before any value is read.
            bundle.classLoader = DiscoverDevicesFragmentArgs::class.java.classLoader
            // Missing keys fall back to false, like the constructor defaults. An empty bundle
            // gives both flags false, and toBundle followed by fromBundle returns equal values.
            return DiscoverDevicesFragmentArgs(
                bundle.getBoolean("finishOnBack", false),
                bundle.getBoolean("showActionDrawer", false),
            )
        }
    }
}
