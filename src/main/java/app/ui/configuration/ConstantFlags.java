/*
 * Fixed flag holder whose isEnabled check always returns true.
 */
package app.ui.configuration;

public abstract class ConstantFlags {
  public static boolean isEnabled() {
    return true;
  }
}
