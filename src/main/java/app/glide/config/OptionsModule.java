/*
 * Base with no-op hooks: isEnabled returns true and applyOptions leaves the Glide builder
 * unchanged.
 */
package app.glide.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class OptionsModule extends RegistryModule {
  public boolean isEnabled() { return true;}

  public void applyOptions(Context context, GlideBuilder builder) {}
}
