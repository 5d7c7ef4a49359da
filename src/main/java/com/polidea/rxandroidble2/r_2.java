/*
 * Supplies a LocationManager: get reads the application Context from provider a and passes it to
 * the static c, which delegates to a_2.c_2.q and runs the result through C0.e_2.d before the cast.
 */
package com.polidea.rxandroidble2;

import android.content.Context;
import android.location.LocationManager;

public final class r_2 implements C0.c_2 {
  private final D0.a_2 a;

  public r_2(D0.a_2 applicationContextProvider) { this.a = applicationContextProvider; }

  @Override
  public LocationManager get() {
    return c((Context) a.get());
  }

  public static r_2 a(D0.a_2 applicationContextProvider) {
    return new r_2(applicationContextProvider);
  }

  public static LocationManager c(Context applicationContext) {
    return (LocationManager) C0.e_2.d(a_2.c_2.q(applicationContext));
  }
}
