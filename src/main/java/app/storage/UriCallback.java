/*
 * Receives the saved image's Uri, or the error that stopped the save.
 */
package app.storage;

import android.net.Uri;

/**
 * 图片保存结果：成功时给出图片的 Uri。
 */
public interface UriCallback {
    void onSuccess(Uri uri);

    void onError(Throwable throwable);
}
