package network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;
import com.valdenix.net.beans.event.RefreshIndexEvent;

import org.greenrobot.eventbus.EventBus;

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

    public ConnectivityManager.NetworkCallback callback;

    /** While the host lives, a network coming back asks the home page to reload if its data is stale. */
    public void registerNetworkListener(Activity host, Application app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null || callback != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                EventBus.getDefault().post(new RefreshIndexEvent(false));
            }
        };
        cm.registerDefaultNetworkCallback(callback);
    }

    public void unregisterNetworkListener(Activity host) {
        ConnectivityManager cm = (ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null && callback != null) {
            cm.unregisterNetworkCallback(callback);
        }
        callback = null;
    }
}
