package com.google.ads;

/** Stand-in for the ad SDK, which no registry serves: an ad slot that listeners are told about. */
public interface Ad {
}
