/*
 * Yields an int that a_2.c_2.x derives from the Context provider; unlike the sibling factories,
 * the value is returned directly without passing through C0.e_2.d.
 */
package com.polidea.rxandroidble2;

import android.content.Context;

public final class y_2 implements C0.c_2 {
  private final D0.a_2 a;

  public y_2(D0.a_2 contextProvider) {
    this.a = contextProvider;
  }

  @Override
  public Integer get() {
    return c((Context) a.get());
  }

  public static y_2 a(D0.a_2 contextProvider) {
    return new y_2(contextProvider);
  }

  public static int c(Context context) {
    return a_2.c_2.x(context);
  }
}
