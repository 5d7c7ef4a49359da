/*
 * Abstract host hooks: creating a fragment by class name and arguments through
 * Fragment.instantiate, plus subclass-supplied view checks and view lookups by id.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHostCallback {
   public Fragment instantiate(Context context, String name, Bundle args) {
      return Fragment.instantiate(context, name, args);
   }

   public abstract boolean onHasView();

   public abstract View findViewById(int viewId);
}
