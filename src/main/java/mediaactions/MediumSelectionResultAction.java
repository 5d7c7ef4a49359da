/*
 * Hands a chosen medium back through navigation: navigateUp stores a SelectMediumResult under the
 * key selected_model_result in the saved state of the back-stack entry that controller.J()
 * returns, then pops the back stack.
 */
package mediaactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.J_2;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult;

import java.util.UUID;

import navigation.FragmentNavigator;

import u8.l_2;

public final class MediumSelectionResultAction implements FragmentNavigator {
    private final long mediumId;
    private final UUID globalId;
    private final String mediumName;

    public MediumSelectionResultAction(long mediumId, UUID globalId, String mediumName) {
        l_2.f(globalId, "globalId");
        l_2.f(mediumName, "name");
        this.mediumId = mediumId;
        this.globalId = globalId;
        this.mediumName = mediumName;
    }

    @Override
    public void navigateUp(Fragment fragment) {
        l_2.f(fragment, "fragment");
        NavController controller = androidx.navigation.fragment.a_2.a(fragment);
        NavBackStackEntry backStackEntry = controller.J();
        // With no entry from J() the result is dropped, yet the pop below still runs.
        J_2 savedStateHandle = backStackEntry != null ? backStackEntry.k() : null;
        if (savedStateHandle != null) {
            savedStateHandle.i("selected_model_result", new SelectMediumResult(this.mediumId, this.globalId, this.mediumName));
        }

        // The result is stored before popping, and the pop happens whether or not it was stored.
        controller.Y();
    }
}
