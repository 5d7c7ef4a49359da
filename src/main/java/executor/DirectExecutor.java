/*
 * Executor that runs each submitted task synchronously on the calling thread, through one shared
 * instance.
 */
package executor;

import java.util.concurrent.Executor;

final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    public void execute(Runnable command) {
        command.run();
    }
}
