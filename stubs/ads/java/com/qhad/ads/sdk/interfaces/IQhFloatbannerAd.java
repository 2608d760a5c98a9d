package com.qhad.ads.sdk.interfaces;

/**
 * Stand-in for the 360 ad SDK's floating banner (stubs/): AndroidLauncher only keeps it.
 */
public interface IQhFloatbannerAd {
}
