/*
 * Carries the wizard's page resources through a navigation bundle, writing and reading them as one
 * serializable array under "pageResources".
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zennotec.gaea.ui.wizard.WizardPageResources

/** The wizard's pages, in order. */
class WizardArgs(val pageResources: Array<WizardPageResources>) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable("pageResources", pageResources) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WizardArgs {
            // The class loader is set first, so the serialized array's element class resolves.
            bundle.classLoader = WizardArgs::class.java.classLoader
            // A missing entry reads as null and becomes an IllegalArgumentException that names the
            // argument.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val pages = bundle.getSerializable("pageResources") as Array<WizardPageResources>?
                ?: throw IllegalArgumentException("Required argument \"pageResources\" is missing")
            return WizardArgs(pages)
        }
    }
}
