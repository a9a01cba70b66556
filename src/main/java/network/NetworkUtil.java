package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;

/**
 * Network state of the device.
 */
public class NetworkUtil {
    public static final NetworkUtil INSTANCE = new NetworkUtil();

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    /** "WIFI", the mobile type name (for example "MOBILE"), or "NONE" when offline. */
    public String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) AppConfig.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getTypeName();
    }
}
