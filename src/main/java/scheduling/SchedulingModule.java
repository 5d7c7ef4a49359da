/*
 * Creates the job scheduler as a new Z4.b_2 built from the context, event store and scheduler
 * config.
 */
package scheduling;

import Z4.b_2;
import Z4.u_2;

import android.content.Context;

import c5.a_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulingModule {
	static u_2 provideScheduler(Context context, a5.d_2 eventStore, SchedulerConfig config, a_2 clock) {
		return new b_2(context, eventStore, config);
	}
}
