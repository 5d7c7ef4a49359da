/*
 * Hands a chosen medium back through navigation: navigateUp stores a SelectMediumResult under the
 * key selected_model_result in the saved state of the back-stack entry that controller.J()
 * returns, then pops the back stack.
 */
package mediaactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult;

import java.util.UUID;

import navigation.FragmentNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class MediumSelectionResultAction implements FragmentNavigator {
    private final long mediumId;
    private final UUID globalId;
    private final String mediumName;

    public MediumSelectionResultAction(long mediumId, UUID globalId, String mediumName) {
        Intrinsics.checkNotNullParameter(globalId, "globalId");
        Intrinsics.checkNotNullParameter(mediumName, "name");
        this.mediumId = mediumId;
        this.globalId = globalId;
        this.mediumName = mediumName;
    }

    @Override
    public void navigateUp(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        NavController controller = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
        NavBackStackEntry backStackEntry = controller.getPreviousBackStackEntry();
        // With no entry from J() the result is dropped, yet the pop below still runs.
        SavedStateHandle savedStateHandle = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
        if (savedStateHandle != null) {
            savedStateHandle.set("selected_model_result", new SelectMediumResult(this.mediumId, this.globalId, this.mediumName));
        }

        // The result is stored before popping, and the pop happens whether or not it was stored.
        controller.navigateUp();
    }
}
