/*
 * Watches the media store for new images and reports screenshots to one listener. init must run
 * first so that the application context is kept. startListen then registers a single content
 * observer on the main thread; its change callback queries the newest image and passes on the
 * path, width and height when the image looks like a fresh screenshot. stopListen unregisters the
 * observer and drops the listener, and lastPath stops the same file from being reported twice.
 */
package util;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/**
 * 截屏监听：相册新增的图片路径含 screenshot 且是刚拍下的，就回调给当前页面
 */
public class ScreenShotMonitor {
    private static final ScreenShotMonitor INSTANCE = new ScreenShotMonitor();

    private Context context;
    private OnScreenShotListener listener;
    private ContentObserver observer;
    /**
     * Path of the last reported screenshot; a later change notification whose newest image is
     * still this file is ignored.
     */
    private String lastPath;

    public static ScreenShotMonitor getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startListen(OnScreenShotListener listener) {
        this.listener = listener;
        // The listener is replaced even when an observer already exists, so a second call only
        // swaps the callback. Without a prior init, nothing is registered, but the listener is
        // still stored.
        if (observer != null || context == null) {
            return;
        }
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                checkLatestImage();
            }
        };
        // true also delivers changes for URIs under the images collection, not just for the
        // collection URI itself.
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopListen() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
        listener = null;
    }

    private void checkLatestImage() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(0);
            long addedSeconds = cursor.getLong(1);
            // The match on "screenshot" ignores case. DATE_ADDED is in seconds, so the current
            // time is divided by 1000 before comparing: an image added at 1000 is accepted up to a
            // clock of 1010 seconds and dropped at 1011.
            if (path == null || !path.toLowerCase().contains("screenshot") || path.equals(lastPath)
                    || System.currentTimeMillis() / 1000 - addedSeconds > 10) {
                return;
            }
            lastPath = path;
            if (listener != null) {
                listener.onScreenClipRequested(path, cursor.getInt(2), cursor.getInt(3));
            }
        } catch (SecurityException ignored) {
            // 没有读取相册的权限时不处理
        }
    }

    public interface OnScreenShotListener {
        void onScreenClipRequested(String imagePath, int imageWidth, int imageHeight);
    }
}
