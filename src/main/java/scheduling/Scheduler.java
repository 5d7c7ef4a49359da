/*
 * Schedules an event under a context, passing along a counter object.
 */
package scheduling;

import Q4.j_2;

import S4.p_2;

public interface Scheduler {
	public abstract void schedule(p_2 context, S4.i_2 event, j_2 counter);
}
