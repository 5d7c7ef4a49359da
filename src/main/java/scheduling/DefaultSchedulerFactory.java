/*
 * Builds a DefaultScheduler from five providers. Each get fetches the executor, backends, job
 * scheduler, event store and guard from their providers and passes them to the constructor, so
 * every call yields a new scheduler. create only stores the providers; nothing is fetched until
 * get is called.
 */
package scheduling;

import U4.b_2;

import Z4.u_2;

import h8.a_2;

import java.util.concurrent.Executor;

public final class DefaultSchedulerFactory implements b_2 {
	private final a_2 backendsProvider;
	private final a_2 eventStoreProvider;
	private final a_2 executorProvider;
	private final a_2 guardProvider;
	private final a_2 schedulerProvider;

	public DefaultSchedulerFactory(a_2 executor, a_2 backendsProvider, a_2 schedulerProvider, a_2 eventStoreProvider, a_2 guardProvider) {
		this.executorProvider = executor;
		this.backendsProvider = backendsProvider;
		this.schedulerProvider = schedulerProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.guardProvider = guardProvider;
	}

	@Override
	public DefaultScheduler get() {
		// The providers' results are cast to the constructor's parameter types; a provider of the
		// wrong type fails here with ClassCastException.
		return createScheduler((Executor) this.executorProvider.get(), (T4.d_2) this.backendsProvider.get(), (u_2) this.schedulerProvider.get(), (a5.d_2) this.eventStoreProvider.get(), (b5.a_2) this.guardProvider.get());
	}

	public static DefaultSchedulerFactory create(a_2 executor, a_2 backendsProvider, a_2 schedulerProvider, a_2 eventStoreProvider, a_2 guardProvider) {
		return new DefaultSchedulerFactory(executor, backendsProvider, schedulerProvider, eventStoreProvider, guardProvider);
	}

	/**
	 * Static, so a scheduler can also be built directly from ready dependencies without providers.
	 */
	public static DefaultScheduler createScheduler(Executor executor, T4.d_2 backends, u_2 jobScheduler, a5.d_2 eventStore, b5.a_2 guard) {
		return new DefaultScheduler(executor, backends, jobScheduler, eventStore, guard);
	}
}
