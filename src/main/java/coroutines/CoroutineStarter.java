package coroutines;

import lang.EmptyResult;

import kotlin.Result;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.function.TwoArgFunction;

import jvminternal.Intrinsics;

public abstract class CoroutineStarter {
    public static final <T> void startCoroutine(TwoArgFunction block, T receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        Result.Companion companion = Result.Companion;
        intercepted.resumeWith(Result.a(EmptyResult.INSTANCE));
    }
}
