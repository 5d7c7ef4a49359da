/*
 * Produces the imported p7.D_2. Only provider a is resolved on each get, while b, c and d go
 * unresolved to a_2.c_2.w, whose result passes through C0.e_2.d before the cast. z_2 creates
 * instances through the static a.
 */
package com.polidea.rxandroidble2;

import p7.D_2;

public final class x_2 implements C0.c_2 {
  private final D0.a_2 a;

  private final D0.a_2 b;

  private final D0.a_2 c;

  private final D0.a_2 d;

  public x_2(D0.a_2 intProvider, D0.a_2 firstProvider,
      D0.a_2 secondProvider, D0.a_2 thirdProvider) {
    this.a = intProvider;
    this.b = firstProvider;
    this.c = secondProvider;
    this.d = thirdProvider;
  }

  @Override
  public D_2 get() {
    return c((Integer) a.get(), b, c, d);
  }

  public static x_2 a(D0.a_2 intProvider,
      D0.a_2 firstProvider, D0.a_2 secondProvider,
      D0.a_2 thirdProvider) {
    return new x_2(intProvider, firstProvider, secondProvider, thirdProvider);
  }

  public static D_2 c(int intValue, D0.a_2 firstProvider,
      D0.a_2 secondProvider, D0.a_2 thirdProvider) {
    return (D_2) C0.e_2.d(a_2.c_2.w(intValue, firstProvider, secondProvider, thirdProvider));
  }
}
