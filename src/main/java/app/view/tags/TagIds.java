/*
 * Resource ids that ViewTags uses as View tag keys.
 */
package app.view.tags;

public abstract class TagIds {

  public final static int flagTagRes = 2131362168;
  public final static int holderTagRes = 2131362398;

}
