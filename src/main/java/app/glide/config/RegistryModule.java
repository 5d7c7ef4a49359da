/*
 * Base Glide module whose registerComponents hook does nothing until a subclass overrides it.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class RegistryModule {
  public void registerComponents(Context context, Glide glide, Registry registry) {
  }
}
