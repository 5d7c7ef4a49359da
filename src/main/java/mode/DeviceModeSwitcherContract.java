package mode;

import io.reactivex.FlowableTransformer;

/*
 * Upstream is scanned devices. Connection facades are returned, left open for
 * further action by the invoker, regardless of the path used for connecting.
 */
public interface DeviceModeSwitcherContract extends FlowableTransformer {

}
