/*
 * Builds a SchedulerConfig from a clock by calling SchedulerConfig.f.
 */
package scheduling;

import c5.a_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class SchedulerConfigs {

	static SchedulerConfig createConfig(a_2 clock) {
		return SchedulerConfig.f(clock);
	}
}
