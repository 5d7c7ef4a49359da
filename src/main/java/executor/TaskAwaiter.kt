/*
 * Lets a coroutine wait for a Play services Task. A task that has already finished is resolved at
 * once. Otherwise the coroutine suspends until the task's completion listener resumes it with the
 * result or the exception, or cancels it. await passes no cancellation token.
 */
package executor

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TaskAwaiter {
    companion object {
        suspend fun <T> await(task: Task<T>): T {
            return awaitInternal(task, null)
        }

        private suspend fun <T> awaitInternal(
            task: Task<T>,
            cancellationToken: CancellationToken?
        ): T {
            // This fast path skips registering a listener. The exception is checked before
            // isCanceled, so a failed task rethrows its own error.
            if (task.isComplete) {
                val e = task.exception
                if (e != null) {
                    throw e;
                } else if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                } else {
                    return task.getResult()
                }

            } else {
                return suspendCancellableCoroutine { cont ->

                    task.addOnCompleteListener(
                        DirectExecutor.INSTANCE,
                        OnCompleteListener { task ->
                            val e = task.exception
                            // Same order as the fast path: any exception wins over the cancelled
                            // state.
                            if (e == null) {
                                if (task.isCanceled) {
                                    // A task cancelled without an exception cancels the coroutine,
                                    // so the awaiting caller receives a CancellationException
                                    // instead of a result.
                                    cont.cancel()
                                } else {
                                    cont.resume(task.result)
                                }
                            } else {
                                cont.resumeWithException(e)
                            }
                        })
                }
            }
        }
    }
}
