/*
 * Holds one static ad callback and forwards each of the game's ad requests to it;
 * setMiliAdCallback must run before showAd, because showAd on a null callback throws
 * NullPointerException.
 */
package com.evmevex.infa;

import com.pritatec.sdk.Action1;
import com.pritatec.sdk.IMiliAdCallback;

/**
 * The bridge between the game and Java: the game asks for ads here, and they go to the callback
 * that the main activity registered.
 */
public class u2jgame {

    private static IMiliAdCallback miliAdCallback = null;

    public static void setMiliAdCallback(IMiliAdCallback callback) {
        miliAdCallback = callback;
    }

    public static void showAd(int adType, String adPoint, Action1<Boolean> onBack) {
        miliAdCallback.showAd(adType, adPoint, onBack);
    }
}
