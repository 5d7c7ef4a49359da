/*
 * Single-method contract for filling a MainActivity's dependencies in place.
 */
package app.inject;

import com.zennotec.gaea.ui.main.MainActivity;

public interface MainActivityInjector {

	public abstract void inject(MainActivity activity);
}
