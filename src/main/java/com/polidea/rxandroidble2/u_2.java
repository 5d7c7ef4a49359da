/*
 * Produces a String[][] from two Integers, read fresh from a and b on each get and unboxed into c,
 * which delegates to a_2.c_2.t; a null from either provider throws on unboxing.
 */
package com.polidea.rxandroidble2;

public final class u_2 implements C0.c_2 {
  private final D0.a_2 a;

  private final D0.a_2 b;

  public u_2(D0.a_2 intProvider, D0.a_2 columnsProvider) {
    this.a = intProvider;
    this.b = columnsProvider;
  }

  @Override
  public String[][] get() {
    return c((Integer) a.get(), (Integer) b.get());
  }

  public static u_2 a(D0.a_2 intProvider,
      D0.a_2 columnsProvider) {
    return new u_2(intProvider, columnsProvider);
  }

  public static String[][] c(int intValue, int columns) {
    return (String[][]) C0.e_2.d(a_2.c_2.t(intValue, columns));
  }
}
