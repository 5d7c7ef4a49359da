/*
 * Produces an r7.x_2 by resolving only the Integer provider a on each get. The other three
 * providers go to a_2.c_2.s unresolved, so that call decides when, if ever, they are read.
 */
package com.polidea.rxandroidble2;

public final class t_2 implements C0.c_2 {
  private final D0.a_2 a;

  private final D0.a_2 b;

  private final D0.a_2 c;

  private final D0.a_2 d;

  public t_2(D0.a_2 intProvider, D0.a_2 firstProvider,
      D0.a_2 secondProvider, D0.a_2 thirdProvider) {
    this.a = intProvider;
    this.b = firstProvider;
    this.c = secondProvider;
    this.d = thirdProvider;
  }

  @Override
  public r7.x_2 get() {
    // Unboxing into the int parameter of c throws NullPointerException if a yields null.
    return c((Integer) a.get(), b, c, d);
  }

  public static t_2 a(D0.a_2 intProvider,
      D0.a_2 firstProvider, D0.a_2 secondProvider,
      D0.a_2 thirdProvider) {
    return new t_2(intProvider, firstProvider, secondProvider, thirdProvider);
  }

  public static r7.x_2 c(int intValue,
      D0.a_2 firstProvider, D0.a_2 secondProvider,
      D0.a_2 thirdProvider) {
    return (r7.x_2) C0.e_2.d(a_2.c_2.s(intValue, firstProvider, secondProvider, thirdProvider));
  }
}
