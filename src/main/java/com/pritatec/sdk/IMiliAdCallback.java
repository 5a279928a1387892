/*
 * Lets game code ask for an ad and get a boolean result back.
 */
package com.pritatec.sdk;

public interface IMiliAdCallback {
    void showAd(int adType, String adPoint, Action1<Boolean> onBack);
}
