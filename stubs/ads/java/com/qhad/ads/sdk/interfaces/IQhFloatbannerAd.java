/*
 * Stand-in for the 360 ad SDK's floating banner (stubs/): AndroidLauncher only keeps it.
 */
package com.qhad.ads.sdk.interfaces;

public interface IQhFloatbannerAd {
}
