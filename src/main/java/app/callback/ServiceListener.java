/*
 * Callbacks for a service run, covering cancellation, completion and percent progress on top of
 * NavigationEvent; bindDefaults applies NavigationEvent's default implementations to a listener.
 */
package app.callback;

import navigation.NavigationEvent;

public interface ServiceListener extends NavigationEvent {

	public abstract void onCancel();

	public abstract void onComplete();

	public abstract void onProgress(int percent);

	public abstract class ServiceListenerDefaults {

    public static void bindDefaults(ServiceListener serviceListener) {
      NavigationEvent.DefaultImpls.clear(serviceListener);
    }
	}
}
