package com.google.ads;

/** Stand-in for the ad SDK: a request for an ad. */
public class AdRequest {

	public enum ErrorCode {
		NO_FILL
	}

	/**
	 * Ignores the device id, which the SDK's request records.
	 */
	public AdRequest addTestDevice(String deviceId) {
		return this;
	}
}
