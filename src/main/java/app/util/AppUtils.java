/*
 * Static helpers that query Android for package details, device identity, memory, battery, audio
 * and process state, and that clear WebView storage. The two device-ID methods share the static
 * deviceId field and the SessionInfo singleton's deviceUuid as caches. When neither cache holds an
 * ID, they fall back to the secure Android ID, then to a file, then to a new random UUID that is
 * written to that file. isNewerVersion and getUserAgent build on getVersionName, and isMainProcess
 * builds on getProcessName. readBytes sizes its copy buffer from AppConfig2.BUFFER_SIZE.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;


public class AppUtils {
    /**
     * IDs that isValidDeviceId rejects; it lower-cases its input before the contains check, so
     * entries here must stay lower case.
     */
    public static final List<String> INVALID_ANDROID_IDS = new ArrayList<String>() {{
        add("9774d56d682e549c");
        add("0123456789abcdef");
        add("0000000000000000");
    }};
    public static final String NO_VALUE = null;
    public static final String USER_INFO_FILE = "uInfo_10600.txt";
    /**
     * Process-wide cache of the resolved device ID, written and read by both getDeviceUuid and
     * getDeviceUuidIfAllowed.
     */
    public static String deviceId;

    /**
     * Clears WebView storage, the two named databases, a throwaway WebView's history, form data
     * and cache, then all cookies; any exception silently skips the remaining steps.
     */
    public static void clearWebData(Context context) {
        try {
            WebStorage.getInstance().deleteAllData();

            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");

            // This WebView exists only to reach the instance-level clearing calls and is destroyed
            // right after them.
            WebView webView = new WebView(context);
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
            webView.destroy();

            CookieManager cookieManager = CookieManager.getInstance();
            // Null callbacks mean the removals run without reporting when they finish.
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookies(null);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns the manifest icon resource ID, or 0 when the package lookup fails.
     */
    public static int getAppIconResId(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Parses the APK at sourceDir and returns its icon, or null when the archive cannot be parsed.
     */
    public static Drawable getArchiveIcon(Context context, String sourceDir) {
        final PackageManager pm = context.getPackageManager();
        final PackageInfo packageArchiveInfo =
            pm.getPackageArchiveInfo(sourceDir, PackageManager.GET_ACTIVITIES);
        if (packageArchiveInfo != null) {
            final ApplicationInfo appInfo = packageArchiveInfo.applicationInfo;
            // point the info at the archive so the icon is loaded from it
            appInfo.sourceDir = sourceDir;

            return appInfo.loadIcon(pm);
        }
        return null;
    }

    /**
     * Resolves the label through its labelRes resource; only NameNotFoundException is caught, so a
     * failing resource lookup propagates to the caller.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            int icon = info.applicationInfo.labelRes;
            return context.getResources().getString(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Same lookup as getAppLabel, but returns the label's character count, or 0 when the package
     * lookup fails.
     */
    public static int getAppLabelLength(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            int icon = info.applicationInfo.labelRes;
            return context.getResources().getString(icon).length();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns the remaining battery charge as a percentage from BatteryManager.
     */
    public static int getBatteryLevel(Context context) {
        return ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE))
            .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * If APP_MARKET_KEY is not a String, its String.valueOf is the channel: an integer 123 gives
     * "123" and an absent key gives "null". If it is a String, DOWNLOAD_CHANNEL is read instead.
     * Any exception, such as missing meta-data, gives "".
     */
    public static String getChannel(Context context) {
        String channelId;

        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info =
                manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle mBundle = info.metaData;
            Object marketKey = mBundle.get("APP_MARKET_KEY");

            if (!(marketKey instanceof String)) {
                channelId = String.valueOf(marketKey);
            } else {
                channelId = mBundle.getString("DOWNLOAD_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
            channelId = "";
        }

        return channelId;
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        // Matches this process's pid against the running app processes and returns null when none
        // matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager =
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return null;
    }

    /**
     * Resolves the ID in order: session cache, static field, secure Android ID, the deviceID.txt
     * file, then a new random UUID. The result is stored in the session and logged.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Deprecated
    public static String getDeviceUuid(Context context) {
        if (!TextUtils.isEmpty(SessionInfo.getInstance().deviceUuid)) {
            return SessionInfo.getInstance().deviceUuid;
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId =
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        // A blank or listed Android ID is dropped so that the file or a new UUID is used instead;
        // "0123456789ABCDEF" lower-cases to a listed value and is dropped.
        if (!isValidDeviceId(deviceId)) {
            deviceId = "";
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = FileUtils.readObjectFile(context, String.class, "deviceID.txt");
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            // Writing the new UUID to the file lets later runs that fall through to the file read
            // get the same ID.
            FileUtils.writeObjectFile(context, deviceId, "deviceID.txt");
        }

        // Caching in the session makes every later call return at the first check.
        SessionInfo.getInstance().deviceUuid = deviceId;
        LogUtil.debug("getDeviceUuid", SessionInfo.getInstance().deviceUuid);

        return deviceId;
    }

    /**
     * Same resolution as getDeviceUuid, but returns "" without reading or filling any cache when
     * canRequest is false.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceUuidIfAllowed(Context context, boolean canRequest) {
        if (!canRequest) return "";

        if (!TextUtils.isEmpty(SessionInfo.getInstance().deviceUuid)) {
            return SessionInfo.getInstance().deviceUuid;
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId =
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        if (!isValidDeviceId(deviceId)) {
            deviceId = "";
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = FileUtils.readObjectFile(context, String.class, "deviceID.txt");
        }

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            FileUtils.writeObjectFile(context, deviceId, "deviceID.txt");
        }

        SessionInfo.getInstance().deviceUuid = deviceId;
        LogUtil.debug("getDeviceUuid", SessionInfo.getInstance().deviceUuid);

        return deviceId;
    }

    /**
     * Versions are split on dots and compared segment by segment as integers, a missing segment
     * counting as 0. For example, "2.0.1" against "1.9.9" gives true. Non-digit parts throw
     * NumberFormatException.
     */
    public static boolean isNewerVersion(Context context, String versionName) {
        // An empty versionName is never newer; otherwise it is compared with the installed version
        // name.
        return !TextUtils.isEmpty(versionName)
            && compareVersionSegments(versionName, getVersionName(context)) > 0;
    }

    /**
     * Returns -1, 0 or 1, comparing segments left to right and stopping at the first difference;
     * "1.10" against "1.9" gives 1 because the segments compare as numbers, 10 > 9, not as text.
     */
    private static int compareVersionSegments(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Reads a String manifest meta-data value; a failed package lookup gives "", and
     * Bundle.getString gives null for a key that is absent or holds a non-String.
     */
    public static String getMetaData(Context context, String metaKey) {
        String metaData = "";

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA);
            metaData = appInfo.metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return metaData;
    }

    /**
     * Lower-cases with the default locale and falls back to "android" when the value is null or
     * empty; getModel follows the same rule.
     */
    public static String getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        return (manufacturer != null && manufacturer.length() > 0) ? manufacturer.toLowerCase() : "android";
    }

    /**
     * Reports total RAM from MemoryInfo.totalMem as a localized, human-readable size string.
     */
    public static String getTotalMemory(Context context) {
        ActivityManager systemService =
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();

        systemService.getMemoryInfo(outInfo);

        long totalMem = outInfo.totalMem;

        return Formatter.formatFileSize(context, totalMem);
    }

    public static String getModel() {
        String model = Build.MODEL;
        return (model != null && model.length() > 0) ? model.toLowerCase() : "android";
    }

    public static String getUserAgent(Context context) {
        String ua = System.getProperty("http.agent") + " kuaibao/" + getVersionName(context);

        StringBuffer buff = new StringBuffer();
        int len = ua.length();

        for (int i = 0; i < len; i++) {
            char c = ua.charAt(i);

            // Control characters, DEL and all non-ASCII characters are escaped, so the result
            // holds only printable ASCII.
            if (c > 31 && c < 127) {
                buff.append(c);
            } else {
                // 在userAgent中，所有的非正确字符都使用Unicode方式编码
                buff.append(String.format("\\u%04x", (int) c));
            }
        }

        return buff.toString();
    }

    /**
     * Returns the int versionCode, or 0 when the package lookup fails.
     */
    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Returns "" when the lookup fails; isNewerVersion and getUserAgent both use this result.
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();

        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Counts as main when the process name is unknown, equals the package name ignoring case, or
     * when any exception occurs; only a known, different name, such as "com.x:push", gives false.
     */
    public static boolean isMainProcess(Context context) {
        try {
            String processName = getProcessName(context);

            if (TextUtils.isEmpty(processName)) {
                return true;
            }

            String mainProcessName = context.getPackageName();

            if (mainProcessName.equalsIgnoreCase(processName)) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();

            return true;
        }

        return false;
    }

    /**
     * False for null or empty; otherwise false only when the ID, lower-cased in the default
     * locale, is in INVALID_ANDROID_IDS.
     */
    public static boolean isValidDeviceId(String randomId) {
        if (TextUtils.isEmpty(randomId)) {
            return false;
        }

        return !INVALID_ANDROID_IDS.contains(randomId.toLowerCase(Locale.getDefault()));
    }

    /**
     * True when any output device is wired headphones, a wired headset, or a Bluetooth SCO or A2DP
     * device.
     */
    public static boolean hasHeadphonesConnected(Context context) {
        AudioManager audioManager =
            (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        AudioDeviceInfo[] devices =
            audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

        for (AudioDeviceInfo device : devices) {
            int type = device.getType();

            if (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the stream to its end in BUFFER_SIZE chunks, then closes it; an IOException during a
     * read propagates before either close runs.
     */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = AppConfig2.BUFFER_SIZE;
        byte[] buffer = new byte[bufferSize];

        while (true) {
            int len = inputStream.read(buffer);

            // read returns -1 only at end of stream; a zero-length read just loops again.
            if (len == -1) {
                break;
            }

            byteBuffer.write(buffer, 0, len);
        }

        // Closing a ByteArrayOutputStream has no effect on its data, so toByteArray still returns
        // everything written.
        byteBuffer.close();
        inputStream.close();

        return byteBuffer.toByteArray();
    }

    /**
     * Raises the music stream to maxVolume * ratio, truncated, and never lowers it. With a maximum
     * of 15 and ratio 0.5 the target is 7.5: a current volume of 5 becomes 7, while a current
     * volume of 8 is left unchanged.
     */
    public static void setVolumeByRatio(Context context, float ratio) {
        AudioManager audioManager =
            (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float newVolume = maxVolume * ratio;
        float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (currentVolume < newVolume) {
            // The flags show the volume panel and play a sound even when the truncated value
            // equals the current level, as with current 7 against a target of 7.5.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) newVolume,
                AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
        }
    }
}
