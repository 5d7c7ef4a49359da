/*
 * Supplies the job scheduler on each get. It fetches a context, event store, config and clock from
 * four providers and hands them to SchedulingModule.provideScheduler, which constructs a new
 * instance each time.
 */
package scheduling;

import U4.b_2;

import Z4.u_2;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import h8.a_2;

public final class SchedulerFactory implements b_2 {
	private final a_2 clockProvider;
	private final a_2 configProvider;
	private final a_2 contextProvider;
	private final a_2 eventStoreProvider;

	public SchedulerFactory(a_2 context, a_2 eventStoreProvider, a_2 configProvider, a_2 clockProvider) {
		this.contextProvider = context;
		this.eventStoreProvider = eventStoreProvider;
		this.configProvider = configProvider;
		this.clockProvider = clockProvider;
	}

	@Override
	public u_2 get() {
		// Each provider's result is cast to the parameter type it fills, and the argument order
		// must match provideScheduler.
		return provideScheduler((Context) this.contextProvider.get(), (a5.d_2) this.eventStoreProvider.get(), (SchedulerConfig) this.configProvider.get(), (c5.a_2) this.clockProvider.get());
	}

	public static SchedulerFactory create(a_2 context, a_2 eventStoreProvider, a_2 configProvider, a_2 clockProvider) {
		return new SchedulerFactory(context, eventStoreProvider, configProvider, clockProvider);
	}

	/**
	 * Static, so the job scheduler can be built without providers; the result goes through
	 * U4.d_2.d and is cast back to u_2.
	 */
	public static u_2 provideScheduler(Context context, a5.d_2 eventStore, SchedulerConfig config, c5.a_2 clock) {
		return (u_2) U4.d_2.d(SchedulingModule.provideScheduler(context, eventStore, config, clock));
	}
}
