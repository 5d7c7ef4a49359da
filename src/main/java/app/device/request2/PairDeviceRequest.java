/*
 * Immutable value pairing a scanned device with a timeout stored as a Duration's raw long, so
 * equality, hashing and toString go through Duration's static helpers.
 */
package app.device.request2;

import app.device.ScannedDevice;

import time.Duration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PairDeviceRequest {

	private final ScannedDevice device;
	private final long timeout;

	public final ScannedDevice getDevice() {
		return this.device;
	}

	public final long getTimeout() {
		return this.timeout;
	}

	private PairDeviceRequest(ScannedDevice device, long timeout) {
		this.device = (ScannedDevice)device;
		this.timeout = timeout;
	}

  /**
   * This public constructor takes an extra marker argument, ignores it and delegates to the
   * private one.
   */
  public PairDeviceRequest( ScannedDevice device, long timeout, DefaultConstructorMarker marker) {
    this(device, timeout);
  }

	public String toString() {
		return "PairDeviceRequest(device=" + this.device + ", timeout=" + Duration.toStringImpl(this.timeout) + ")";
	}

	public int hashCode() {
		// Combines the device hash and the duration hash with the usual 31 multiplier, over the
		// same two fields that equals compares.
		return this.device.hashCode() * 31 + Duration.hashCodeImpl(this.timeout);
	}

	public boolean equals( Object other) {
		if (this != other) {
			if (other instanceof PairDeviceRequest) {
				PairDeviceRequest request = (PairDeviceRequest)other;
				if (!Intrinsics.areEqual((Object)this.device, (Object)request.device)) {
					return false;
				}

				if (!Duration.equalsImpl(this.timeout, request.timeout)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}
}
