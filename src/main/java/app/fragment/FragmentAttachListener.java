/*
 * Callback told which fragment was attached and through which fragment manager.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentAttachListener {
   void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment);
}
