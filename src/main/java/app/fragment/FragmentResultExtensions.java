/*
 * Static helpers for the fragment result API. One publishes a bundle under a request key on the
 * fragment's parent manager; the other listens on that manager and forwards each key and bundle to
 * a two-argument function.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.function.TwoArgFunction;

public abstract class FragmentResultExtensions {
   public static final void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
      fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
   }

   public static final void setFragmentResultListener(final Fragment fragment, String requestKey, final TwoArgFunction callback) {
      // With the fragment as lifecycle owner, delivery follows its lifecycle, and a later listener
      // for the same key on that manager replaces this one.
      fragment.getParentFragmentManager().setFragmentResultListener(requestKey, fragment, (key, result) -> notifyResultListener(callback, key, result));
   }

   private static final void notifyResultListener(TwoArgFunction callback, String requestKey, Bundle result) {
      callback.apply2(requestKey, result);
   }
}
