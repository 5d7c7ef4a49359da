/*
 * Produces a p7.s_2: get resolves only the Integer provider a and forwards b and c unresolved to
 * a_2.c_2.v, which decides when to read them. The static a builds an instance and the static c
 * runs the delegation without one.
 */
package com.polidea.rxandroidble2;

public final class w_2 implements C0.c_2 {
  private final D0.a_2 a;

  private final D0.a_2 b;

  private final D0.a_2 c;

  public w_2(D0.a_2 intProvider, D0.a_2 firstProvider,
      D0.a_2 secondProvider) {
    this.a = intProvider;
    this.b = firstProvider;
    this.c = secondProvider;
  }

  @Override
  public p7.s_2 get() {
    return c((Integer) a.get(), b, c);
  }

  public static w_2 a(D0.a_2 intProvider,
      D0.a_2 firstProvider, D0.a_2 secondProvider) {
    return new w_2(intProvider, firstProvider, secondProvider);
  }

  public static p7.s_2 c(int intValue,
      D0.a_2 firstProvider, D0.a_2 secondProvider) {
    return (p7.s_2) C0.e_2.d(a_2.c_2.v(intValue, firstProvider, secondProvider));
  }
}
