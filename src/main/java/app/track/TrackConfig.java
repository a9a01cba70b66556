/*
 * Supplies tracking settings: channel, app version, log and crash-handler switches, an OS flag, a
 * crash listener and a request authenticator.
 */
package app.track;

import auth.Authenticator;

import crash.CrashListener;

/**
 * 跟踪配置
 */
public interface TrackConfig {

    String getUTChannel();

    String getUTAppVersion();

    boolean isUTLogEnable();

    boolean isUTCrashHandlerDisable();

    boolean isAliyunOsSystem();

    CrashListener getUTCrashCraughtListener();

    Authenticator getUTRequestAuthInstance();
}
