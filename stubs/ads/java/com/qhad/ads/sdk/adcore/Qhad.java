/*
 * Stand-in for the 360 ad SDK's entry point (stubs/): only the members that AndroidLauncher calls.
 * It reaches no ad server and shows no ad; an interstitial asked to show reports that it got none.
 */
package com.qhad.ads.sdk.adcore;

import android.app.Activity;

import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhFloatbannerAd;
import com.qhad.ads.sdk.interfaces.IQhInterstitialAd;

public class Qhad {

	public enum FLOAT_BANNER_SIZE {
		SIZE_MATCH_PARENT
	}

	public enum FLOAT_LOCATION {
		BOTTOM
	}

	public static IQhFloatbannerAd showFloatbannerAd(Activity activity, String adSpaceId, boolean isTest,
			FLOAT_BANNER_SIZE size, FLOAT_LOCATION location) {
		return new IQhFloatbannerAd() {
		};
	}

	public static IQhInterstitialAd showInterstitial(Activity activity, String adSpaceId, boolean isTest) {
		return new IQhInterstitialAd() {
			private IQhAdEventListener listener;

			@Override
			public void setAdEventListener(IQhAdEventListener listener) {
				this.listener = listener;
			}

			@Override
			public void showAds(Activity activity) {
				if (listener != null) {
					listener.onAdviewGotAdFail();
				}
			}
		};
	}

	public static void activityDestroy(Activity activity) {
	}
}
