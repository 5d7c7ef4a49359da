/*
 * Starts a coroutine from a two-argument suspending block with a receiver. The coroutine is
 * created, routed through any interceptor in the completion's context, and then resumed with Unit
 * so that its body begins running.
 */
package coroutines;

import kotlin.Unit;

import kotlin.Result;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineStarter {
    public static final <T> void startCoroutine(Function2 block, T receiver, kotlin.coroutines.Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        kotlin.coroutines.Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        Result.Companion companion = Result.Companion;
        intercepted.resumeWith((Unit.INSTANCE));
    }
}
