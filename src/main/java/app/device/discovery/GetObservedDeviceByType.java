/*
 * Names a FlowableTransformer role for looking up observed devices by type.
 */
package app.device.discovery;

import io.reactivex.FlowableTransformer;

public interface GetObservedDeviceByType extends FlowableTransformer {
}
