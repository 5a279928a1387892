package com.evmevex.buin.activity;

import android.app.Application;

/**
 * The game's Application; MiliMainApplication extends it.
 */
public class MyApplication extends Application {

}
