package app.coroutines;

import K8.k_2;

import i8.j_2;

import kotlin.Result;
import kotlin.d_2;

import app.function.l_2;
import app.function.p_2;

public abstract class CoroutineStarters {
   private static final void resumeWithFailure(m8.a_2 $this$resumeWithFailure, Throwable e) {
      try {
         Result.a_2 companion = Result.e;
         $this$resumeWithFailure.resumeWith(Result.a(d_2.a(e)));
         throw e;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   public static final void startCoroutineOrFail(m8.a_2 $this$startCoroutineOrFail, m8.a_2 completion) {
      try {
         m8.a_2 intercepted = kotlin.coroutines.intrinsics.a_2.d($this$startCoroutineOrFail);
         Result.a_2 companion = Result.e;
         k_2.c(intercepted, Result.a(j_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   public static final void startCoroutineCatching(l_2 $this$startCoroutineCatching, m8.a_2 completion) {
      try {
         m8.a_2 intercepted = kotlin.coroutines.intrinsics.a_2.d(kotlin.coroutines.intrinsics.a_2.a($this$startCoroutineCatching, completion));
         Result.a_2 companion = Result.e;
         k_2.c(intercepted, Result.a(j_2.a), null, 2, null);
      } catch (Throwable e) {
         resumeWithFailure(completion, e);
      }

   }

   public static void startCoroutineWithReceiver$default(p_2 block, Object receiver, m8.a_2 completion, l_2 onCancellation, int mask, Object marker) {
      if ((mask & 4) != 0) {
         onCancellation = null;
      }

      startCoroutineWithReceiver(block, receiver, completion, onCancellation);
   }

   public static final void startCoroutineWithReceiver(p_2 $this$startCoroutineWithReceiver, Object receiver, m8.a_2 completion, l_2 onCancellation) {
      try {
         m8.a_2 intercepted = kotlin.coroutines.intrinsics.a_2.d(kotlin.coroutines.intrinsics.a_2.b($this$startCoroutineWithReceiver, receiver, completion));
         Result.a_2 companion = Result.e;
         k_2.b(intercepted, Result.a(j_2.a), onCancellation);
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
