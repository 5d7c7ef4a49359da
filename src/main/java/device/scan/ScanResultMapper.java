/*
 * Declares conversion of a scanner result into a connected device.
 */
package device.scan;

import scanner.ScanResult;

import app.device.ConnectedDevice;

public interface ScanResultMapper {
    ConnectedDevice mapScanResult(ScanResult scanResult);
}
