/*
 * Produces a String[][] from two Integers and a Boolean, each read from its provider on every get
 * and unboxed into c, which delegates to a_2.c_2.u. A null from any provider throws
 * NullPointerException on unboxing.
 */
package com.polidea.rxandroidble2;

public final class v_2 implements C0.c_2 {
  private final D0.a_2 a;

  private final D0.a_2 b;

  private final D0.a_2 c;

  public v_2(D0.a_2 intProvider, D0.a_2 columnsProvider,
      D0.a_2 flagProvider) {
    this.a = intProvider;
    this.b = columnsProvider;
    this.c = flagProvider;
  }

  @Override
  public String[][] get() {
    return c((Integer) a.get(), (Integer) b.get(), (Boolean) c.get());
  }

  public static v_2 a(D0.a_2 intProvider,
      D0.a_2 columnsProvider, D0.a_2 flagProvider) {
    return new v_2(intProvider, columnsProvider, flagProvider);
  }

  public static String[][] c(int intValue, int columns, boolean flag) {
    return (String[][]) C0.e_2.d(a_2.c_2.u(intValue, columns, flag));
  }
}
