package com.evmevex.buin.activity;

import android.app.Activity;

/**
 * The base of the game's main screen; MiliMainActivity adds the ad bridge and support button.
 */
public class MyMainActivity extends Activity {

}
