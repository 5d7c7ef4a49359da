/*
 * Supplies a SchedulerConfig on each get by taking a clock from the wrapped provider and building
 * the config through SchedulerConfigs.
 */
package scheduling;

import U4.b_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import h8.a_2;

public final class SchedulerConfigFactory implements b_2 {
	private final a_2 provider;

	public SchedulerConfigFactory(a_2 provider) {
		this.provider = provider;
	}

	@Override
	public SchedulerConfig get() {
		return provideConfig((c5.a_2) this.provider.get());
	}

	public static SchedulerConfigFactory create(a_2 provider) {
		return new SchedulerConfigFactory(provider);
	}

	public static SchedulerConfig provideConfig(c5.a_2 clock) {
		// Static, so the config can be built directly from a clock; the result goes through
		// U4.d_2.d and is cast back to SchedulerConfig.
		return (SchedulerConfig) U4.d_2.d(SchedulerConfigs.createConfig(clock));
	}
}
