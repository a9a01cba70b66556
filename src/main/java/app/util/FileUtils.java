/*
 * Handles file chores: measuring and emptying folders, Java-serialized object files in internal
 * storage, and putting images and files where other apps can reach them. saveBitmap writes into
 * MediaStore images and copyFileWithProgress into MediaStore downloads; both report through a
 * UriCallback and do their I/O on the calling thread. saveBitmapAsJpeg writes an app-private share
 * file on the io scheduler. getWeChatShareUri exposes a file to WeChat through FileProvider.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.ValdeNix.HousekeeperForAndroid.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import app.storage.AppDirs;
import app.storage.UriCallback;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 文件工具：目录大小与清理、对象文件读写、图片保存到相册、分享给微信的文件。
 */
public class FileUtils {

    public static long getFileSize(File file) {
        // A missing file reports 0, as File.length does.
        return file.length();
    }

    public static long getFolderSize(File dir) {
        long size = 0;
        // listFiles is null for a missing path or a plain file, so those count as 0;
        // subdirectories are added recursively.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    // 删除目录里的内容，目录本身保留
    public static void deleteContents(Context context, File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Children are deleted first because File.delete fails on a non-empty
                    // directory.
                    deleteContents(context, file);
                }
                file.delete();
            }
        }
    }

    public static void scanMediaFile(Context context, File file) {
        // Asks the media scanner to index the file asynchronously; no MIME type and no completion
        // callback are passed.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    // 微信 (Android 11+) 通过 FileProvider 读取分享的图片
    public static String getWeChatShareUri(Context context, File file) {
        // The authority must match the FileProvider that the manifest declares as the package name
        // plus ".FileProvider", or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", file);
        // Read access is granted to the com.tencent.mm package only, and only for this one Uri.
        context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return uri.toString();
    }

    // 把分享图片写成 jpg 文件（name 为空时用当前时间）
    public static Observable<File> saveBitmapAsJpeg(Context context, String name, Bitmap bitmap) {
        // Nothing is written until subscription, and failures reach the subscriber's onError.
        return Observable.fromCallable(() -> {
            // The file goes in the app's external "share" folder. A null name uses the current
            // millis, and an existing file with that name is overwritten.
            File file = new File(AppDirs.getDir(context, "share"), (name != null ? name : String.valueOf(System.currentTimeMillis())) + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file;
        }).subscribeOn(Schedulers.io());
    }

    public static void saveBitmapAsJpg(Context context, Bitmap bitmap, UriCallback callback) {
        saveBitmap(context, bitmap, "jpg", callback);
    }

    /**
     * Saves into the gallery (Pictures/TongHouseKeeper) as "png" or a jpeg. Without a callback the
     * result is shown as a toast.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String ext, UriCallback callback) {
        // Only "png" gives PNG; any other ext, such as "jpg", writes JPEG but still uses ext in
        // the file name.
        boolean png = "png".equals(ext);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + ext);
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        // RELATIVE_PATH exists from API 29 on, so older systems store the image without it, in
        // MediaStore's default place.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + AppConfig2.ROOT_PATH);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            // A failed write removes the half-made gallery entry, so no empty image is left
            // behind.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            if (callback != null) {
                callback.onError(e);
            } else {
                ToastUtils.showShortToastRes(context, R.string.save_image_fail);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess(uri);
        } else {
            ToastUtils.showShortToastRes(context, R.string.save_image);
        }
    }

    // 把应用目录里的文件复制到公共的 Download/TongHouseKeeper 下 (Android 10+)
    public static void copyFileWithProgress(Context context, File file, boolean deleteSource, UriCallback callback) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Downloads.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + AppConfig2.ROOT_PATH);
        Uri uri = context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        // The copy streams in BUFFER_SIZE chunks, and the source file is deleted only after the
        // whole copy succeeds.
        try (InputStream in = new FileInputStream(file); OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[AppConfig2.BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            if (callback != null) callback.onError(e);
            return;
        }
        if (deleteSource) {
            file.delete();
        }
        if (callback != null) callback.onSuccess(uri);
    }

    // 读取 writeObjectFile 写下的对象，文件不存在或读取失败时返回 null
    public static <T> T readObjectFile(Context context, Class<T> clazz, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // A stored object of another class fails the cast and, like any other read error,
            // gives null.
            return clazz.cast(in.readObject());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void writeObjectFile(Context context, Object object, String name) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), name)))) {
            // The object graph must be Serializable; a failure is printed and not reported to the
            // caller.
            out.writeObject(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
