/*
 * Holds a single compile-time integer constant named viewId.
 */
package app.resources2;

public abstract class ResourceIds {
   public static final int viewId = 2131361926;
}
