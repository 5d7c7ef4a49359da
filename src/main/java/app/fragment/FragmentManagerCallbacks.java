/*
 * Groups two static helpers that take a back-stack change listener, one of them with a
 * BackEventCompat as well.
 */
package app.fragment;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentManagerCallbacks {
   public static void registerBackPressedCallback(FragmentManager.OnBackStackChangedListener listener, BackEventCompat callback) {
   }

   public static void registerBackStackListener(FragmentManager.OnBackStackChangedListener listener) {
   }
}
