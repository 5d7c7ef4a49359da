/*
 * Builds an F7.p_2: get reads an Integer from a and an r7.v_2 from b on every call and hands both
 * to c, which delegates to a_2.c_2.r; a null Integer throws when unboxed.
 */
package com.polidea.rxandroidble2;

public final class s_2 implements C0.c_2 {
  private final D0.a_2 a;

  private final D0.a_2 b;

  public s_2(D0.a_2 intProvider, D0.a_2 settingsProvider) {
    this.a = intProvider;
    this.b = settingsProvider;
  }

  @Override
  public F7.p_2 get() {
    return c((Integer) a.get(), (r7.v_2) b.get());
  }

  public static s_2 a(D0.a_2 intProvider,
      D0.a_2 settingsProvider) {
    return new s_2(intProvider, settingsProvider);
  }

  public static F7.p_2 c(int intValue, r7.v_2 settings) {
    return (F7.p_2) C0.e_2.d(a_2.c_2.r(intValue, settings));
  }
}
