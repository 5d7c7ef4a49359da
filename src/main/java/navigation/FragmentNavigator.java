/*
 * Lets callers ask for upward navigation from a given fragment.
 */
package navigation;

import androidx.fragment.app.Fragment;

public interface FragmentNavigator {
    void navigateUp(Fragment fragment);
}
