// Stand-in for the ads, SKU and signal SDK that LogoActivity starts, which no registry serves.
// It shows no ad: it logs the placement asked for.
package celb.work;

import android.util.Log;

public class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager instance() {
        return instance;
    }

    public void get(String placement) {
        Log.d("AdManager", "get " + placement);
    }
}
