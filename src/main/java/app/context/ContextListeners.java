/*
 * Keeps an optional current Context and a set of listeners. attachContext stores the context and
 * then notifies every registered listener. addListener calls a newcomer at once when a context is
 * already present. clearContext drops the context but keeps the listeners.
 */
package app.context;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class ContextListeners {
   private final Set listeners = new CopyOnWriteArraySet();
   private volatile Context context;

   public final void addListener(OnContextAvailableListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      // Reads the volatile field once, so the null check and the callback use the same context
      // even if another thread clears it meanwhile.
      Context current = this.context;
      if (current != null) {
         listener.onContextAvailable(current);
      }

      this.listeners.add(listener);
   }

   public final void clearContext() {
      this.context = null;
   }

   public final void attachContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      for (OnContextAvailableListener listener : (Set<OnContextAvailableListener>) this.listeners) {
         listener.onContextAvailable(context);
      }

   }
}
