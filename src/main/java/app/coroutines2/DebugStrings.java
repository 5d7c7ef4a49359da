/*
 * Builds short identity-based strings for debug output, and toDebugString falls back to the class
 * name when a continuation's toString throws.
 */
package app.coroutines2;

import kotlin.Result;

/**
 * Debug utilities.
 */
public abstract class DebugStrings {

  /**
   * Simplified class name for debugging repr.
   */
  public static final String simpleClassName(Object o) {
    // A null argument throws NullPointerException here.
    return o.getClass().getSimpleName();
  }

  /**
   * Returns hex representation of the given object to be used in debugging and logging,
   * basically returns [Integer.toHexString] of its [System.identityHashCode].
   */
  public static final String hexIdentityHash(Object o) {
    // For example, an identity hash of 255 gives ff; the value is unrelated to equals or hashCode.
    return Integer.toHexString(System.identityHashCode(o));
  }

  /**
   * Debugging representation of a continuation.
   * For a [K8.j_2] produces its [toString], otherwise its [toString] followed by `@` and its identity hash,
   * falling back to the class name when [toString] fails.
   */
  public static final String toDebugString(m8.a_2 continuation) {
    String str;
    if (continuation instanceof K8.j_2) {
      str = continuation.toString();
    } else {
      Object obj;
      try {
        Result.a_2 aVar = Result.e;
        obj = Result.a(continuation + "@" + DebugStrings.hexIdentityHash(continuation));
      } catch (Throwable th) {
        Result.a_2 aVar2 = Result.e;
        obj = Result.a(kotlin.d_2.a(th));
      }
      // A throwable held in obj means the string concatenation's call to toString failed, so the
      // class name and hash are used in its place.
      if (Result.b(obj) != null) {
        str = continuation.getClass().getName() + '@' + DebugStrings.hexIdentityHash(continuation);
      } else {
        str = (String) obj;
      }
    }
    return str;
  }
}
