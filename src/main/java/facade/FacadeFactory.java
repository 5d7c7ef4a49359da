/*
 * Single-method contract that turns a GetFacadeRequest into a DeviceContext.
 */
package facade;

import app.device2.DeviceContext;

public interface FacadeFactory {

    DeviceContext create(GetFacadeRequest request);
}
