/*
 * Hands each event to an executor. The executor looks up the backend for ctx.b(), lets that
 * backend transform the event, and then, through the guard, stores it and calls the job scheduler
 * for the same context. The outcome always goes to counter.a: null on success, or the exception
 * when the backend is missing or a step throws.
 */
package scheduling;

import Q4.j_2;

import S4.p_2;
import S4.u_2;

import T4.k_2;

import b5.a_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class DefaultScheduler implements Scheduler {
	/**
	 * The logger is named after u_2, not after this class.
	 */
	private static final Logger logger = Logger.getLogger(u_2.class.getName());

	private final T4.d_2 backends;

	private final a_2 eventGuard;

	private final Executor executor;

	private final Z4.u_2 jobScheduler;

	private final a5.d_2 eventStore;

	public DefaultScheduler(Executor executor, T4.d_2 backends, Z4.u_2 jobScheduler, a5.d_2 eventStore, a_2 eventGuard) {
		this.executor = executor;
		this.backends = backends;
		this.jobScheduler = jobScheduler;
		this.eventStore = eventStore;
		this.eventGuard = eventGuard;
	}

	@Override
	public void schedule(final p_2 ctx, final S4.i_2 event, final j_2 counter) {
		// The work runs on the executor, so schedule returns before the event is stored.
		executor.execute(new Runnable() {
			@Override
			public void run() {
				scheduleEvent(ctx, counter, event);
			}
		});
	}

	private void scheduleEvent(final p_2 ctx, j_2 counter, S4.i_2 event) {
		try {
			k_2 backend = backends.get(ctx.b());
			if (backend == null) {
				String string = String.format("Transport backend '%s' is not registered", ctx.b());
				logger.warning(string);
				// A missing backend is reported through counter rather than thrown, and nothing is
				// stored.
				counter.a(new IllegalArgumentException(string));
			} else {
				final S4.i_2 transformedEvent = backend.b(event);
				this.eventGuard.c(() -> persistAndSchedule(ctx, transformedEvent));

				// Reached only if the guarded call returns without throwing; an exception from it
				// goes to the catch instead.
				counter.a(null);
			}
		} catch (Exception e) {
			logger.warning("Error scheduling event " + e.getMessage());
			counter.a(e);
		}
	}

	private Object persistAndSchedule(p_2 ctx, S4.i_2 event) {
		// The event is stored before the job scheduler is called for the same context.
		this.eventStore.W(ctx, event);
		this.jobScheduler.b(ctx, 1);
		return null;
	}
}
