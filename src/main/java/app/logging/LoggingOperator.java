/*
 * Logs the life of any Single, Observable, Maybe or Flowable it is composed into, without changing
 * what the stream emits. Each apply attaches side-effect callbacks: every emitted value is turned
 * into text by logText and passed with the tag to logger, which the constructor picks once from
 * level. Errors are written with their throwable at Timber error priority, and subscribe and
 * finally write fixed debug lines; Observable and Flowable also log completion. All fields are
 * final and set at construction, so one instance can be reused across several streams.
 */
package app.logging;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import timber.log.Timber;

import app.function.OneArgFunction;
import app.function.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Rx transformer that logs the events of a stream under a tag
public final class LoggingOperator implements FlowableTransformer, SingleTransformer, ObservableTransformer, MaybeTransformer {
    /**
     * Timber tag for every line this operator writes, both value lines and the fixed lifecycle
     * lines.
     */
    private final String tag;
    /**
     * Maps an emitted value to its message; the logger lambdas cast the result to String, so any
     * other type throws ClassCastException, and a null is rejected by the logger's not-null check.
     * A throw inside doOnNext or doOnSuccess reaches downstream as an error.
     */
    private final OneArgFunction logText;
    /**
     * Takes (tag, message) and writes at the priority chosen by level; fixed at construction.
     */
    private final TwoArgFunction logger;

    /**
     * label becomes the tag; both label and logText must be non-null.
     */
    public LoggingOperator(int level, String label, OneArgFunction logText) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(logText, "logText");

        this.tag = label;
        this.logText = logText;

        // Effective Timber priorities, via the helper each case calls: 2 verbose, 3 debug, 4 info,
        // 5 warn, 6 error, any other value debug. For example, level 6 with label "Net" and a
        // logText returning "id=7" writes "id=7" at error priority under tag Net.
        switch (level) {
            case 2:
                logger = (t1, t2) -> logWarn((String) t1, (String) t2);
                break;
            case 3:
                logger = (t1, t2) -> logVerbose((String) t1, (String) t2);
                break;
            case 4:
                logger = (t1, t2) -> logInfo((String) t1, (String) t2);
                break;
            case 5:
                logger = (t1, t2) -> logError((String) t1, (String) t2);
                break;
            case 6:
                logger = (t1, t2) -> logDebug((String) t1, (String) t2);
                break;
            default:
                logger = (t1, t2) -> logVerboseMessage((String) t1, (String) t2);
                break;
        }
    }

    /**
     * Single path: logs the value on success, errors, subscription and the finally line; a Single
     * has no completion signal, so no completion line appears.
     */
    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final LoggingOperator $this = this;
        OneArgFunction logValue =
                (next) -> onNextLog($this, next);

        return upstream
                .doOnSuccess((next) -> dispatchNextCallback(logValue, next))
                .doOnError((e) -> onErrorLog($this, (Throwable) e))
                .doOnSubscribe((disposable) -> onSubscribeFlowLog($this, (Disposable) disposable))
                .doFinally(() -> onTerminateFlowLog($this));
    }

    /**
     * Observable path: logs every onNext value, so a stream of three items gives three value
     * lines, then the completion and finally lines.
     */
    @Override
    public ObservableSource apply(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final LoggingOperator $this = this;
        OneArgFunction logValue =
                (next) -> onNextAltLog($this, next);

        return upstream
                .doOnNext((next) -> dispatchErrorAltCallback(logValue, next))
                .doOnError((e) -> onErrorAltLog($this, (Throwable) e))
                .doOnSubscribe((disposable) -> onSubscribeLog($this, (Disposable) disposable))
                .doOnComplete(() -> onCompleteLog($this))
                .doFinally(() -> onTerminateLog($this));
    }

    /**
     * Maybe path: an empty Maybe completes without calling doOnSuccess, and there is no completion
     * hook here, so it logs only the subscribe and finally lines.
     */
    @Override
    public MaybeSource apply(Maybe upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final LoggingOperator $this = this;
        OneArgFunction logValue =
                (value) -> onNextMaybeLog($this, value);

        return upstream
                .doOnSuccess((next) -> dispatchNextMaybeCallback2(logValue, next))
                .doOnError((e) -> onErrorSingleLog($this, (Throwable) e))
                .doOnSubscribe((disposable) -> onSubscribeAltLog($this, (Disposable) disposable))
                .doFinally(() -> onTerminateAltLog($this));
    }

    /**
     * Flowable path: the subscribe hook receives a Subscription and only logs it, never requesting
     * or cancelling, so backpressure is left to downstream.
     */
    @Override
    public Publisher apply(Flowable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        final LoggingOperator $this = this;
        OneArgFunction logValue =
                (next) -> onNextFlowLog($this, next);

        return upstream
                .doOnNext((next) -> dispatchNextFlowCallback(logValue, next))
                .doOnError((e) -> onErrorFlowLog($this, (Throwable) e))
                .doOnSubscribe((disposable) -> onSubscribeMaybeLog($this, (Subscription) disposable))
                .doOnComplete(() -> onCompleteMaybeLog($this))
                .doFinally(() -> onTerminateMaybeLog($this));
    }

    // ---- Private methods ----

    private static Unit onNextLog(LoggingOperator $this, Object value) {
        // Same body as onNextAltLog, onNextMaybeLog and onNextFlowLog; each apply uses its own
        // copy, so a change to value formatting must be repeated in all four.
        $this.logger.apply2($this.tag, $this.logText.invoke(value));
        return Unit.INSTANCE;
    }

    private static void dispatchNextCallback(OneArgFunction logValue, Object next) {
        // Rejects a null callback, then runs it; the callback's return value is discarded.
        Intrinsics.checkNotNullParameter(logValue, "$tmp0");
        logValue.invoke(next);
    }

    private static Unit onErrorLog(LoggingOperator $this, Throwable throwable) {
        // Ignores level: errors go to Timber error priority with the throwable attached.
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.e(throwable, "OnError called");
        return Unit.INSTANCE;
    }

    private static Unit onSubscribeFlowLog(LoggingOperator $this, Disposable disposable) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        // Same fixed text as the other subscribe helpers; the disposable is not used.
        tree.d(" Stream subscribed");
        return Unit.INSTANCE;
    }

    private static void onTerminateFlowLog(LoggingOperator $this) {
        // Reached through doFinally, so it also runs when the subscriber disposes before any
        // terminal event.
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream terminated");
    }

    private static Unit onNextAltLog(LoggingOperator $this, Object value) {
        $this.logger.apply2($this.tag, $this.logText.invoke(value));
        return Unit.INSTANCE;
    }

    private static void dispatchErrorAltCallback(OneArgFunction logValue, Object next) {
        Intrinsics.checkNotNullParameter(logValue, "$tmp0");
        logValue.invoke(next);
    }

    private static Unit onErrorAltLog(LoggingOperator $this, Throwable throwable) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.e(throwable, "OnError called");
        return Unit.INSTANCE;
    }

    private static Unit onSubscribeLog(LoggingOperator $this, Disposable disposable) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream subscribed");
        return Unit.INSTANCE;
    }

    private static void onCompleteLog(LoggingOperator $this) {
        // Only the Observable path uses this; on normal completion it comes before the terminate
        // line.
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream completed");
    }

    private static void onTerminateLog(LoggingOperator $this) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream terminated");
    }

    private static Unit onNextMaybeLog(LoggingOperator $this, Object value) {
        $this.logger.apply2($this.tag, $this.logText.invoke(value));
        return Unit.INSTANCE;
    }

    private static void dispatchNextMaybeCallback2(OneArgFunction logValue, Object value) {
        Intrinsics.checkNotNullParameter(logValue, "$tmp0");
        logValue.invoke(value);
    }

    private static Unit onErrorSingleLog(LoggingOperator $this, Throwable throwable) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.e(throwable, "OnError called");
        return Unit.INSTANCE;
    }

    private static Unit onSubscribeAltLog(LoggingOperator $this, Disposable disposable) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream subscribed");
        return Unit.INSTANCE;
    }

    private static void onCompleteMaybeLog(LoggingOperator $this) {
        // Called from the Flowable path's doOnComplete.
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream completed");
    }

    private static void onTerminateAltLog(LoggingOperator $this) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream terminated");
    }

    private static Unit onNextFlowLog(LoggingOperator $this, Object value) {
        $this.logger.apply2($this.tag, $this.logText.invoke(value));
        return Unit.INSTANCE;
    }

    private static void dispatchNextFlowCallback(OneArgFunction logValue, Object next) {
        Intrinsics.checkNotNullParameter(logValue, "$tmp0");
        logValue.invoke(next);
    }

    private static void onTerminateMaybeLog(LoggingOperator $this) {
        // Called from the Flowable path's doFinally.
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream terminated");
    }

    private static Unit onErrorFlowLog(LoggingOperator $this, Throwable throwable) {
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.e(throwable, "OnError called");
        return Unit.INSTANCE;
    }

    private static Unit onSubscribeMaybeLog(LoggingOperator $this, Subscription subscription) {
        // Called from the Flowable path; it receives the Reactive Streams Subscription rather than
        // a Disposable.
        Timber.Tree tree = Timber.Forest.tag($this.tag);
        tree.d(" Stream subscribed");
        return Unit.INSTANCE;
    }

    // ---- Logger functions ----

    private static Unit logVerbose(String tag, String message) {
        // Writes at debug priority and is chosen for level 3. Both arguments are checked non-null
        // first, which is where a null message from logText fails.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "logString");
        Timber.Tree tree = Timber.Forest.tag(tag);
        tree.d(message);
        return Unit.INSTANCE;
    }

    /**
     * Writes at error priority; chosen for level 6.
     */
    private static Unit logDebug(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "logString");
        Timber.Tree tree = Timber.Forest.tag(tag);
        tree.e(message);
        return Unit.INSTANCE;
    }

    /**
     * Writes at info priority; chosen for level 4.
     */
    private static Unit logInfo(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "logString");
        Timber.Tree tree = Timber.Forest.tag(tag);
        tree.i(message);
        return Unit.INSTANCE;
    }

    /**
     * Writes at verbose priority; chosen for level 2.
     */
    private static Unit logWarn(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "logString");
        Timber.Tree tree = Timber.Forest.tag(tag);
        tree.v(message);
        return Unit.INSTANCE;
    }

    /**
     * Writes at warn priority; chosen for level 5.
     */
    private static Unit logError(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "logString");
        Timber.Tree tree = Timber.Forest.tag(tag);
        tree.w(message);
        return Unit.INSTANCE;
    }

    /**
     * Writes at debug priority, like logVerbose; chosen for every level outside 2 to 6, such as 0
     * or 1.
     */
    private static Unit logVerboseMessage(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "logString");
        Timber.Tree tree = Timber.Forest.tag(tag);
        tree.d(message);
        return Unit.INSTANCE;
    }
}
