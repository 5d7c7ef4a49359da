/*
 * Three layout identifiers held as literal int constants, not read from R.
 */
package ui.res;

public abstract class LayoutIds {
  // Resource identifiers.
  public static final int layoutFirst = 2131427330;
  public static final int layoutSecond = 2131427370;
  public static final int layoutThird = 2131427388;
}
