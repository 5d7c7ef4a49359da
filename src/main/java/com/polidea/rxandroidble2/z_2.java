/*
 * Assembles the provider graph behind an RxBleClient in three nested scopes. The builder from a
 * takes a Context and creates c_2, which wires client-wide providers and returns the client from
 * W. Per-address g_2 components come from f_2 builders handed out by provider B, and
 * per-connection e_2 components come from d_2 builders handed out by g_2's provider f. Each child
 * keeps its parent and reads the parent's provider fields directly, such as b.q or c.d; children
 * are requested only through get calls, after the parent's constructor has assigned every field.
 */
package com.polidea.rxandroidble2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Set;

import m7.L_2;
import m7.N_2;
import m7.Q_2;
import m7.V_2;
import m7.i0_2;
import m7.l0;
import m7.m0_2;
import m7.n0_2;
import m7.p0_2;
import m7.r0_2;

import r7.B_2;
import r7.D_2;
import r7.J_2;

public abstract class z_2 {
  /**
   * Returns a new builder for {@link a_2}.
   */
  public static com.polidea.rxandroidble2.a_2.a_3 a() {
    return new b_2();
  }

  /**
   * Builder for the client component: b stores the Context through C0.e_2.b, and a hands that
   * field to C0.e_2.a with Context.class before constructing c_2, so b is meant to be called
   * first.
   */
  private static final class b_2 implements com.polidea.rxandroidble2.a_2.a_3 {
    private Context a;

    @Override
    public com.polidea.rxandroidble2.a_2 a() {
      C0.e_2.a(a, Context.class);
      return new c_2(a);
    }

    @Override
    public b_2 b(Context context) {
      a = (Context) C0.e_2.b(context);
      return this;
    }
  }

  private static final class c_2 implements com.polidea.rxandroidble2.a_2 {
    private D0.a_2 A;

    private D0.a_2 B;

    private D0.a_2 C;

    private D0.a_2 D;

    private D0.a_2 E;

    private D0.a_2 F;

    private D0.a_2 G;

    private D0.a_2 H;

    private D0.a_2 I;

    private D0.a_2 J;

    private D0.a_2 K;

    private D0.a_2 L;

    private D0.a_2 M;

    private D0.a_2 N;

    private D0.a_2 O;

    private D0.a_2 P;

    private D0.a_2 Q;

    private D0.a_2 R;

    private D0.a_2 S;

    private D0.a_2 T;

    private D0.a_2 U;

    private D0.a_2 V;

    private D0.a_2 W;

    private D0.a_2 c;

    private D0.a_2 d;

    private D0.a_2 e;

    private D0.a_2 f;

    private D0.a_2 g;

    private D0.a_2 h;

    private D0.a_2 i;

    private D0.a_2 j;

    private D0.a_2 k;

    private D0.a_2 l;

    private D0.a_2 m;

    private D0.a_2 n;

    private D0.a_2 o;

    private D0.a_2 p;

    private D0.a_2 q;

    private D0.a_2 r;

    private D0.a_2 s;

    private D0.a_2 t;

    private D0.a_2 u;

    private D0.a_2 v;

    private D0.a_2 w;

    private D0.a_2 x;

    private D0.a_2 y;

    private D0.a_2 z;

    private final z_2.c_2 b = this;

    private final Context a;

    private c_2(Context contextParam) {
      this.a = contextParam;
      m(contextParam);
    }

    /**
     * Assigns providers in dependency order. The factories store the providers they are given at
     * construction, as r_2 does with its field a. A field read before its own assignment would
     * therefore be stored as null. For example, e is built from c, so building e before c is set
     * leaves r_2 holding null, and its get fails on a.get().
     */
    private void m(Context context) {
      this.c = C0.d_2.a(context);
      this.d = i_2.a(c);
      this.e = r_2.a(c);
      this.f = r7.n_2.a(d, e);
      this.g = C0.b_2.b(r7.p_2.a(c));
      this.h = y_2.a(c);
      this.i = C0.b_2.b(q_2.a(c));
      // The Integer comes from j_2, the column count from h (the int y_2 derives from the Context)
      // and the Boolean from i; h is reused by m and T.
      this.j = v_2.a(j_2.a(), h, i);
      this.k = C0.b_2.b(r7.r_2.a(g, j));
      this.l = o_2.a(c, j_2.a());
      this.m = B_2.a(f, k, h, j_2.a(), l);
      this.n = D_2.a(f, k, l, i);
      this.o = com.polidea.rxandroidble2.f_2.a(c);
      this.p = r7.d_2.a(o);
      this.q = r7.H_2.a(com.polidea.rxandroidble2.b_2.a());
      this.r = C0.b_2.b(com.polidea.rxandroidble2.d_2.a());
      this.s = C0.b_2.b(com.polidea.rxandroidble2.e_2.a(r));
      this.t = q7.c_2.a(s);
      this.u = C0.b_2.b(t);
      this.v = i7.e_2.a(c);
      this.w = t_2.a(j_2.a(), r7.z_2.a(), m, n);
      this.x = r7.w_2.a(c, w);
      this.y = s_2.a(j_2.a(), x);
      this.z = r7.t_2.a(q, v, y, w, com.polidea.rxandroidble2.g_2.a());
      this.A = C0.b_2.b(l7.c_2.a());
      // Each get returns a new f_2 builder bound to this component through the self-reference b,
      // so every address request starts with empty builder state.
      this.B = new D0.a_2() {
        @Override
        public k7.a_2.a_3 get() {
          return new f_2(z_2.c_2.this.b);
        }
      };
      this.C = C0.b_2.b(k7.p_2.a(A, B));
      this.D = C0.b_2.b(p_2.a(j_2.a(), p7.m_2.a(), p7.p_2.a()));
      this.E = C0.b_2.b(p7.h_2.a(J_2.a(), D));
      this.F = p7.B_2.a(com.polidea.rxandroidble2.g_2.a());
      this.G = p7.F_2.a(q, E, F);
      this.H = p7.c_2.a(j_2.a());
      this.I = p7.H_2.a(q, E, F, H);
      this.J = p7.J_2.a(q, E, F, H);
      this.K = C0.b_2.b(x_2.a(j_2.a(), G, I, J));
      this.L = p7.u_2.a(q, w);
      this.M = p7.w_2.a(L, com.polidea.rxandroidble2.g_2.a());
      this.N = w_2.a(j_2.a(), L, M);
      this.O = p7.j_2.a(C);
      this.P = C0.b_2.b(com.polidea.rxandroidble2.c_2.a());
      this.Q = C0.b_2.b(h_2.a());
      this.R = n_2.a(r, P, Q);
      this.S = p7.e_2.a(q, H, E, O);
      this.T = u_2.a(j_2.a(), h);
      this.U = C0.b_2.b(r7.k_2.a(g, T));
      this.V = G_2.a(p, q, u, v, J_2.a(), w, z, C, K, N, O, s, R, S, k, U);
      this.W = C0.b_2.b(V);
    }

    /**
     * Creates a new r7.G_2 on each call; g_2.i relies on it to resolve a BluetoothDevice.
     */
    private r7.G_2 n() {
      return new r7.G_2(com.polidea.rxandroidble2.a_2.c_2.a());
    }

    @Override
    public RxBleClient a() {
      return (RxBleClient) W.get();
    }
  }

  /**
   * Builder for a device component: b stores the address through C0.e_2.b, and a checks the field
   * with C0.e_2.a and String.class before creating g_2 over the shared client component.
   */
  private static final class f_2 implements k7.a_2.a_3 {
    private String b;

    private final c_2 a;

    private f_2(c_2 clientComponent) {
      this.a = clientComponent;
    }

    @Override
    public k7.a_2 a() {
      C0.e_2.a(b, String.class);
      return new g_2(a, b);
    }

    @Override
    public f_2 b(String macAddress) {
      b = (String) C0.e_2.b(macAddress);
      return this;
    }
  }

  /**
   * Device scope for one address, holding the client component in b and the address in a. The
   * self-reference c lets provider f tie each d_2 builder to both scopes.
   */
  private static final class g_2 implements k7.a_2 {
    private D0.a_2 d;

    private D0.a_2 e;

    private D0.a_2 f;

    private D0.a_2 g;

    private D0.a_2 h;

    private D0.a_2 i;

    private D0.a_2 j;

    private D0.a_2 k;

    private final g_2 c = this;

    private final c_2 b;

    private final String a;

    private g_2(c_2 clientComponent, String macAddressParam) {
      this.b = clientComponent;
      this.a = macAddressParam;
      j(macAddressParam);
    }

    /**
     * d wraps the address so e can pair it with the client's q. i combines e, g, h and the
     * client's U, and a returns its value cast to H_2.
     */
    private void j(String macAddressParam) {
      this.d = C0.d_2.a(macAddressParam);
      this.e = k7.c_2.a(d, b.q);
      this.f = new D0.a_2() {
        @Override
        public m7.c_2.a_2 get() {
          return new d_2(g_2.this.b, g_2.this.c);
        }
      };
      this.g = m7.u_2.a(b.u, f, b.P);
      this.h = C0.b_2.b(k7.e_2.a());
      this.i = C0.b_2.b(k7.n_2.a(e, g, h, b.U));
      this.j = C0.b_2.b(k7.d_2.a(h));
      this.k = k7.g_2.a(com.polidea.rxandroidble2.g_2.a());
    }

    /**
     * Resolves a BluetoothDevice from the stored address with a fresh r7.G_2 each time; e_2.b
     * calls it once per invocation.
     */
    private BluetoothDevice i() {
      return k7.c_2.c(a, b.n());
    }

    private o7.v_2 k() {
      return k7.f_2.a(com.polidea.rxandroidble2.g_2.c());
    }

    @Override
    public H_2 a() {
      return (H_2) i.get();
    }
  }

  /**
   * Connection builder whose setter names differ from its fields: b fills c (autoConnect), c fills
   * d (notify) and d fills e (timeout). a checks all three with C0.e_2.a before creating e_2, so
   * every setter must be called first.
   */
  private static final class d_2 implements m7.c_2.a_2 {
    private Boolean c;

    private Boolean d;

    private i7.i_2 e;

    private final c_2 a;

    private final g_2 b;

    private d_2(c_2 clientComponent, g_2 deviceComponent) {
      this.a = clientComponent;
      this.b = deviceComponent;
    }

    @Override
    public d_2 b(boolean autoConnect) {
      this.c = (Boolean) C0.e_2.b(autoConnect);
      return this;
    }

    @Override
    public d_2 d(i7.i_2 timeout) {
      this.e = (i7.i_2) C0.e_2.b(timeout);
      return this;
    }

    @Override
    public d_2 c(boolean notify) {
      this.d = (Boolean) C0.e_2.b(notify);
      return this;
    }

    @Override
    public m7.c_2 a() {
      C0.e_2.a(c, Boolean.class);
      C0.e_2.a(d, Boolean.class);
      C0.e_2.a(e, i7.i_2.class);
      return new e_2(a, b, c, d, e);
    }
  }

  /**
   * Connection scope over client b and device c. Only the autoConnect flag is kept as a field, in
   * a, while notify and timeout are captured into providers w and k during wiring.
   */
  private static final class e_2 implements m7.c_2 {
    private D0.a_2 A;

    private D0.a_2 B;

    private D0.a_2 C;

    private D0.a_2 D;

    private D0.a_2 e;

    private D0.a_2 f;

    private D0.a_2 g;

    private D0.a_2 h;

    private D0.a_2 i;

    private D0.a_2 j;

    private D0.a_2 k;

    private D0.a_2 l;

    private D0.a_2 m;

    private D0.a_2 n;

    private D0.a_2 o;

    private D0.a_2 p;

    private D0.a_2 q;

    private D0.a_2 r;

    private D0.a_2 s;

    private D0.a_2 t;

    private D0.a_2 u;

    private D0.a_2 v;

    private D0.a_2 w;

    private D0.a_2 x;

    private D0.a_2 y;

    private D0.a_2 z;

    private final e_2 d = this;

    private final c_2 b;

    private final g_2 c;

    private final Boolean a;

    private e_2(c_2 clientComponent,
        g_2 deviceComponent, Boolean autoConnectFlag, Boolean notifyOnConnect,
        i7.i_2 timeoutConfig) {
      this.b = clientComponent;
      this.c = deviceComponent;
      this.a = autoConnectFlag;
      f(autoConnectFlag, notifyOnConnect, timeoutConfig);
    }

    private r7.b_2 e() {
      return new r7.b_2(b.a);
    }

    /**
     * Reads shared providers from the client (b.q, b.s, b.P and others) and the device (c.d, c.j,
     * c.k). u receives s, and v receives u, before s is bound. The later binding closes a loop:
     * the provider built by l0 takes v, which leads back to s.
     */
    private void f(Boolean autoConnectFlag, Boolean notifyOnConnect,
        i7.i_2 timeoutConfig) {
      this.e = C0.b_2.b(m7.b_2.a());
      this.f = C0.b_2.b(m7.B_2.a(c.d, b.q, b.v));
      this.g = C0.b_2.b(n0_2.a(b.P, e, f, V_2.a()));
      this.h = C0.b_2.b(q7.f_2.a(c.d, f, b.Q, b.s));
      this.i = m7.h_2.a(e);
      this.j = n7.d_2.a(m7.i_2.a());
      this.k = C0.d_2.a(timeoutConfig);
      this.l = m7.k_2.a(com.polidea.rxandroidble2.g_2.a(), k);
      this.m = o7.m_2.a(g, i, l);
      this.n = o7.k_2.a(g, i, j, l, b.s, com.polidea.rxandroidble2.g_2.a(), m);
      this.o = C0.b_2.b(p0_2.a(h, i, n));
      this.p = C0.b_2.b(m7.w_2.a(h, n));
      this.q = C0.b_2.b(i0_2.a(m_2.a(), l_2.a(), k_2.a(), i, g, p));
      this.r = C0.b_2.b(Q_2.a(g, m7.g_2.a()));
      // Placeholder that is bound to the real connection provider once its dependencies exist
      this.s = new C0.a_2();
      this.t = m7.f_2.a(j_2.a());
      this.u = C0.b_2.b(N_2.a(s, m7.e_2.a(), t));
      this.v = L_2.a(h, u, s, n);
      this.w = C0.d_2.a(notifyOnConnect);
      this.x = m7.G_2.a(m7.i_2.a());
      this.y = m7.J_2.a(x);
      this.z = r0_2.a(x);
      this.A = m7.j_2.a(w, y, z);
      this.B = m7.D_2.a(A);
      // Must follow the assignments of every value passed to l0; since f runs inside the
      // constructor, s is bound before d can read it.
      C0.a_2.a(s, C0.b_2.b(l0.a(h, g, i, o, q, r, p, n, v, b.s, B)));
      this.C = o7.g_2.a(g, e, c.d, b.o, b.s, c.k, c.j);
      this.D = C0.b_2.b(m7.y_2.a(b.u, C));
    }

    @Override
    public Set a() {
      // Gathers the m7.n_2 values from r, D and h; the 3 passed to C0.f_2.c matches that count.
      return C0.f_2.c(3).a((m7.n_2) r.get()).a((m7.n_2) D.get()).a((m7.n_2) h.get()).b();
    }

    @Override
    public o7.c_2 b() {
      // Each call assembles a new o7.c_2 from a newly resolved BluetoothDevice, a new r7.b_2 over
      // the client's Context, the current g and e values, a new o7.v_2, the autoConnect flag and
      // the device's j.
      return o7.d_2.a(c.i(), e(), (m0_2) g.get(), (m7.a_2) e.get(), c.k(), a, (m7.m_2) c.j.get());
    }

    @Override
    public m0_2 c() {
      return (m0_2) g.get();
    }

    @Override
    public RxBleConnection d() {
      return (RxBleConnection) s.get();
    }
  }
}
