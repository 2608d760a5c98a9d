/*
 * Stand-in for the 360 ad SDK's interstitial ad (stubs/): the members that AndroidLauncher calls.
 */
package com.qhad.ads.sdk.interfaces;

import android.app.Activity;

public interface IQhInterstitialAd {

	void setAdEventListener(IQhAdEventListener listener);

	void showAds(Activity activity);
}
