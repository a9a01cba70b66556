/*
 * Reports the device's connection kind by reading the active network from ConnectivityManager. It
 * also ties a network callback to an activity's life. registerNetworkListener keeps the callback
 * in a map keyed by the host activity, and unregisterNetworkListener removes that entry and
 * unregisters the callback. The map holds each host until it is unregistered.
 */
package network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import app.mqtt.MqManager;

import com.ValdeNix.HousekeeperForAndroid.app.AppConfig;

import java.util.HashMap;
import java.util.Map;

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
        NetworkInfo info = connectedNetwork(AppConfig.getInstance());
        if (info == null) {
            return "NONE";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getTypeName();
    }

    /** 0 when offline, 1 for Wi-Fi, 2 for any other connection. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = connectedNetwork(context);
        if (info == null) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** The active network, or null when there is none or it is not connected. */
    private static NetworkInfo connectedNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An active network that is not yet connected counts as offline.
        return info != null && info.isConnected() ? info : null;
    }

    public final Map<Activity, ConnectivityManager.NetworkCallback> listeners = new HashMap<>();

    /**
     * While host lives, a returning network reconnects the configured IOT channel, whose retry
     * loop stops when the device goes offline.
     */
    public void registerNetworkListener(Activity host, Application app) {
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Reconnects only when an MQTT client already exists, so no channel is created
                // here. Every network that becomes available triggers a connect.
                if (MqManager.getInstance().mqttClient != null) {
                    MqManager.getInstance().connect();
                }
            }
        };
        ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        // The callback is registered through the application context, so it stays active after the
        // host is gone until unregisterNetworkListener removes it.
        listeners.put(host, callback);
    }

    public void unregisterNetworkListener(Activity host) {
        // For a host that was never registered, no callback is found and nothing is unregistered.
        ConnectivityManager.NetworkCallback callback = listeners.remove(host);
        if (callback != null) {
            ((ConnectivityManager) host.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .unregisterNetworkCallback(callback);
        }
    }
}
