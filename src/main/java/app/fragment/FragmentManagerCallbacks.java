package app.fragment;

import androidx.activity.b_2;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentManagerCallbacks {
   public static void registerBackPressedCallback(FragmentManager.n_2 listener, b_2 callback) {
   }

   public static void registerBackStackListener(FragmentManager.n_2 listener) {
   }
}
