/*
 * Holds one int constant, resId, set once in the static initializer.
 */
package app.resources4;

public abstract class ResourceIds {
  public static final int resId;

  static {
    resId = 2132017201;
  }
}
