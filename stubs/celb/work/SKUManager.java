// Stand-in for the ads, SKU and signal SDK that LogoActivity starts, which no registry serves.
// It sells nothing: no purchase is ever reported.
package celb.work;

import android.util.Log;

public class SKUManager {
    public static String issuedId;
    public static String channelId;

    public static void initMgr(String id, String channel) {
        issuedId = id;
        channelId = channel;
        Log.d("SKUManager", "initMgr " + id + " " + channel);
    }
}
