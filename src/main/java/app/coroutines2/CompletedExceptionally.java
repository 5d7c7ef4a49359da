/*
 * Holds a failure cause plus a handled flag that an atomic field updater moves from 0 to 1 at most
 * once.
 */
package app.coroutines2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
  public final Throwable cause;
  private volatile int _handled$volatile = 0;
  private static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");

  public CompletedExceptionally(Throwable th, boolean handled) {
    this.cause = th;
    this._handled$volatile = handled ? 1 : 0;
  }

  private static AtomicIntegerFieldUpdater getHandledUpdater() {
    return handledUpdater;
  }

  /**
   * A value of 2 in obj forces handled to false whatever z says, so (t, true, 2, null) gives an
   * unhandled instance.
   */
  public CompletedExceptionally(Throwable th, boolean z, int obj, u8.h_2 defaultConstructorMarker) {
    this(th, (obj & 2) != 0 ? false : z);
  }

  public final boolean isHandled() {
    return CompletedExceptionally.getHandledUpdater().get(this) != 0;
  }

  /**
   * Returns true only for the caller whose compare-and-set moves 0 to 1, and false if the instance
   * was built handled or is already marked.
   */
  public final boolean markHandled() {
    return CompletedExceptionally.getHandledUpdater().compareAndSet(this, 0, 1);
  }

  public String toString() {
    return DebugStrings.simpleClassName(this) + '[' + this.cause + ']';
  }
}
