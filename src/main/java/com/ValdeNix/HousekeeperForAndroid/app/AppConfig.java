package com.ValdeNix.HousekeeperForAndroid.app;

import android.app.Application;

/**
 * The Application. getInstance() serves as the app-wide Context. onCreate only records the
 * instance; the SDKs and background work start in init(), which HomeActivity calls.
 */
public class AppConfig extends Application {
    public static AppConfig instance;

    public static AppConfig getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Starts the background parts once the home screen is up. */
    public void init() {
    }
}
