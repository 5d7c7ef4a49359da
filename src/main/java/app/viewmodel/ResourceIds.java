/*
 * Holds a single int constant, viewId, assigned in a static initializer.
 */
package app.viewmodel;

public abstract class ResourceIds {
   public static final int viewId;

   static {
      viewId = 2131362650;
   }
}
