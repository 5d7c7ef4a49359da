/*
 * Immutable pair of a result and the t8.l_2 attached to it, with equality over both fields.
 */
package app.coroutines2;

import u8.l_2;

public final class CompletedWithCancellation {
  public final Object result;
  public final t8.l_2 onCancellation;

  public CompletedWithCancellation(Object result, t8.l_2 onCancellation) {
    this.result = result;
    this.onCancellation = onCancellation;
  }

  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CompletedWithCancellation)) {
      return false;
    }
    CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) o;
    if (!l_2.a(this.result, completedWithCancellation.result)) {
      return false;
    }
    if (!l_2.a(this.onCancellation, completedWithCancellation.onCancellation)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    Object obj = this.result;
    // A null result counts as 0, and the hash is 31 times the result hash plus the onCancellation
    // hash, so two pairs with equal fields get equal hashes.
    return ((obj == null ? 0 : obj.hashCode()) * 31) + this.onCancellation.hashCode();
  }

  public String toString() {
    return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
  }
}
