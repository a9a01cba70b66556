/*
 * Reads, writes and deletes named UTF-8 text files in the app's internal files directory. I/O
 * errors are printed and swallowed. clearLubanCache instead empties a folder under the external
 * cache.
 */
package app.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * 首页配置 JSON 的离线缓存（homeIndexCache、homeCenterCache），存在应用私有目录下。
 */
public class FileCache {

    // 没有缓存或读取失败时返回 ""
    public static String readFile(String name, Context context) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return new String(AppUtils.readBytes(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void writeFile(String content, String name, Context context) {
        // FileOutputStream without append replaces the whole file, so each write keeps only the
        // latest content.
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearCache(String name, Context context) {
        // The delete result is ignored, so a missing file is not an error.
        new File(context.getFilesDir(), name).delete();
    }

    // Luban 压缩图片的缓存目录
    public static void clearLubanCache(Context context) {
        FileUtils.deleteContents(context, new File(context.getExternalCacheDir(), AppConfig2.DISK_CACHE_DIR));
    }
}
