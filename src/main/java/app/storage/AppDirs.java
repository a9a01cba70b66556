/*
 * Hands out the app's directories: public folders under external storage, app-specific external
 * folders, the Glide and WebView caches, and free space on the data partition. Only getDirectory
 * and getDir create their folder when it is missing. The others return paths as the platform or
 * Glide give them.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;

import java.io.File;

import app.util.AppConfig2;

/**
 * 应用用到的目录；公共目录建在 AppConfig2.ROOT_PATH 下。
 */
public class AppDirs {

    // 外部存储上的公共目录，如 /sdcard/TongHouseKeeper/image/
    public static File getDirectory(String sub) {
        // ROOT_PATH and sub are joined with "/" under the external storage root; for example, sub
        // "image" gives root/ROOT_PATH/image.
        return mkdirs(new File(Environment.getExternalStorageDirectory(), AppConfig2.ROOT_PATH + "/" + sub));
    }

    // 应用私有的外部目录，按类型分，如 "txt"
    public static File getDir(Context context, String type) {
        return mkdirs(new File(context.getExternalFilesDir(null), type));
    }

    // Glide 的图片磁盘缓存
    public static File getImageCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context);
    }

    public static File getTempDir(Context context) {
        return context.getExternalCacheDir();
    }

    // WebView 的 http 缓存
    public static File getWebCacheDir(Context context) {
        return new File(context.getCacheDir(), "WebView");
    }

    // WebView 的 localStorage、数据库等
    public static File getWebStorageDir(Context context) {
        return context.getDir("webview", Context.MODE_PRIVATE);
    }

    public static String getFreeSpace(Context context) {
        // Formatter turns the free bytes of the internal data partition into a readable size such
        // as "1.20 GB".
        return Formatter.formatFileSize(context, Environment.getDataDirectory().getFreeSpace());
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
