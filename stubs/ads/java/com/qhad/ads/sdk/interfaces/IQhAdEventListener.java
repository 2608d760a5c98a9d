/*
 * Stand-in for the 360 ad SDK's ad event callbacks (stubs/), as AndroidLauncher implements them.
 */
package com.qhad.ads.sdk.interfaces;

public interface IQhAdEventListener {

	void onAdviewGotAdSucceed();

	void onAdviewGotAdFail();

	void onAdviewRendered();

	void onAdviewIntoLandpage();

	void onAdviewDismissedLandpage();

	void onAdviewClicked();

	void onAdviewClosed();

	void onAdviewDestroyed();
}
