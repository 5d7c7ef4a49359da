/*
 * Holds a p_2 job and, when cancel() is called, passes that job to p_2.a_2.a with null arguments
 * and the value 1.
 */
package app.coroutines.bridge;

import L7.f_2;

import kotlinx.coroutines.p_2;

/**
 * Cancellable that cancels the given job.
 */
public final class JobDisposable implements f_2 {
    private final p_2 job;

    public JobDisposable(p_2 job) {
        this.job = job;
    }

    @Override
    public void cancel() {
        p_2.a_2.a(job, null, 1, null);
    }
}
