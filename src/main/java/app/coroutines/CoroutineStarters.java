/*
 * Starts coroutines through their dispatcher and routes any exception raised during the start to
 * the completion continuation. Each starter intercepts a continuation and resumes it with Unit
 * through resumeCancellableWith. On a throwable it calls resumeWithFailure, which fails the
 * completion and then rethrows that same throwable to the caller. The $default variant fills in a
 * null cancellation callback when the mask asks for it, then delegates.
 */
package app.coroutines;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.Unit;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarters {
   private static final void resumeWithFailure(kotlin.coroutines.Continuation $this$resumeWithFailure, Throwable e) {
      try {
         Result.Companion companion = Result.Companion;
         $this$resumeWithFailure.resumeWith(ResultKt.createFailure(e));
         // Even after the completion is failed, the throwable still propagates: the catch below
         // passes it to rethrow, so no throws clause is needed. If resumeWith itself throws, that
         // exception propagates instead.
         throw e;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public static final void startCoroutineOrFail(kotlin.coroutines.Continuation $this$startCoroutineOrFail, kotlin.coroutines.Continuation completion) {
      try {
         // The receiver is already a created coroutine, so it is only intercepted and resumed; the
         // other two starters create it first.
         kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted($this$startCoroutineOrFail);
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   public static final void startCoroutineCatching(Function1 $this$startCoroutineCatching, kotlin.coroutines.Continuation completion) {
      try {
         kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineCatching, completion));
         Result.Companion companion = Result.Companion;
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   public static void startCoroutineWithReceiver$default(Function2 block, Object receiver, kotlin.coroutines.Continuation completion, Function1 onCancellation, int mask, Object marker) {
      // When bit value 4 is set in mask, any passed onCancellation is replaced by null; marker is
      // ignored.
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineWithReceiver(block, receiver, completion, onCancellation);
   }

   public static final void startCoroutineWithReceiver(Function2 $this$startCoroutineWithReceiver, Object receiver, kotlin.coroutines.Continuation completion, Function1 onCancellation) {
      try {
         kotlin.coroutines.Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutineWithReceiver, receiver, completion));
         Result.Companion companion = Result.Companion;
         // Only this starter forwards a cancellation callback; the other two pass null.
         DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, onCancellation);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   // Rethrows any throwable without having to declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
