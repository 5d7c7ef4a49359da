package app.concurrency;

final class PriorityRunnable implements Runnable {

    private final Runnable task;

    /**
     * @param task The task to wrap.
     * @param priority The priority.
     */
    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
        this.task.run();
    }
}
