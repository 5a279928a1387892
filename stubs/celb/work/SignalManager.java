// Stand-in for the ads, SKU and signal SDK that LogoActivity starts, which no registry serves.
package celb.work;

import android.util.Log;

public class SignalManager {
    public static String issuedId;
    public static String channelId;

    public static void initNetMgr(String id, String channel) {
        issuedId = id;
        channelId = channel;
        Log.d("SignalManager", "initNetMgr " + id + " " + channel);
    }
}
