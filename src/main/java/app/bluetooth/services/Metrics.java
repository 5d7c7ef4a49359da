/*
 * Read-only level, count and entries map exposed by an implementation.
 */
package app.bluetooth.services;

import java.util.Map;

public interface Metrics {
  int getLevel();
  int getCount();
  Map getEntries();
}
