/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. Each task is
 * wrapped so that when it finishes it polls the next one from the queue and hands it to the
 * executor. The queue and the active-task slot are shared state, and both are changed only under
 * one lock.
 */
package app.database;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque tasks;
    private final Object lock;
    /**
     * Null means no task is queued to run or running; execute checks this to decide whether it
     * must start the chain.
     */
    private Runnable activeTask;

    public SerialExecutor(Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * The finally block keeps the chain going even when the command throws, so a failing task
     * never stalls later ones.
     */
    private static final void runAndScheduleNext(Runnable command, SerialExecutor this$0) {
        Intrinsics.checkNotNullParameter(command, "$command");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            command.run();
        } finally {
            this$0.scheduleNext();
        }
    }

    public final void scheduleNext() {
        synchronized(lock) {
            // An empty queue makes poll return null, which clears activeTask so the next execute
            // call restarts the chain.
            Object nextTask = tasks.poll();
            Runnable nextRunnable = (Runnable)nextTask;
            activeTask = nextRunnable;
            if (nextTask != null) {
                executor.execute(nextRunnable);
            }
        }
    }

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        synchronized(lock) {
            // Each queued task schedules the next one when it finishes.
            tasks.offer((Runnable) () -> runAndScheduleNext(command, this));
            if (activeTask == null) {
                scheduleNext();
            }
        }
    }
}
