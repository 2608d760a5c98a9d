/*
 * Lets shared game code ask the platform layer to show a full-screen interstitial ad.
 */
package com.galtalix.guess.miyu;

public interface ActionResolver {

    /**
     * 尝试加载全屏广告，并进行展示
     */
    public void showOrLoadInterstitial();

}
