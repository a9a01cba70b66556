/*
 * Keeps one Prefs per preference file name in a static map, each wrapping a private-mode
 * SharedPreferences opened on the application context. Reads return the given default when a key
 * is absent. Every write opens its own editor and calls apply, so the new value is readable at
 * once while the disk write happens later.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 存储：getInstance(context) 是用户数据（退出登录时清空），
 * SpUtils 是同一个类上的应用级数据。
 */
public class Prefs {
    /**
     * Keyed by file name; only touched inside the synchronized getInstance.
     */
    private static final Map<String, Prefs> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private Prefs(Context context, String name) {
        // Using the application context keeps the cached instance from holding an Activity.
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Prefs getInstance(Context context) {
        return getInstance(context, "user_prefs");
    }

    /**
     * The context is used only the first time a name is seen; later calls return the cached
     * instance for that name.
     */
    public static synchronized Prefs getInstance(Context context, String name) {
        Prefs prefs = INSTANCES.get(name);
        if (prefs == null) {
            prefs = new Prefs(context, name);
            INSTANCES.put(name, prefs);
        }
        return prefs;
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Empties only this file: clearing "user_prefs" leaves "app_prefs" intact.
     */
    public void clear() {
        sp.edit().clear().apply();
    }
}
