/*
 * Application class that adds nothing to MyApplication.
 */
package com.pritatec.sdk;

import com.evmevex.buin.activity.MyApplication;

public class MiliMainApplication extends MyApplication {

}
