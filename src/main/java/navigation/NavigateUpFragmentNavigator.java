/*
 * Implements FragmentNavigator by calling into the androidx navigation library with the fragment
 * passed in.
 */
package navigation;

import androidx.fragment.app.Fragment;

public final class NavigateUpFragmentNavigator implements FragmentNavigator {

    // Navigates up through the fragment's navigation controller
    @Override
    public void navigateUp(Fragment fragment) {
        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
    }
}
