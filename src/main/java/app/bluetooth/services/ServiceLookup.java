/*
 * Exposes a characteristics map and the service as a ResultState.
 */
package app.bluetooth.services;

import app.state.ResultState;

import java.util.Map;

public interface ServiceLookup {

  Map getCharacteristics();
  ResultState getService();

}
