/*
 * Shares content to WeChat chat or timeline through the WeChat SDK, or copies a link to the
 * clipboard. Calls enter through share or shareWithCallback into shareTo, which routes by channel
 * string. Image shares save the bitmap as a JPEG and send an image request. Link shares go through
 * shareWithIcon, which loads a thumbnail on an IO thread and falls back to a bundled drawable when
 * the icon URL is empty or the load fails. Each request is built and sent with a freshly created
 * IWXAPI.
 */
package app.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.ValdeNix.HousekeeperForAndroid.R;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareClickEvent;
import com.ValdeNix.HousekeeperForAndroid.share.beans.ShareMediaBean;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

import app.util.BitmapUtils;
import app.util.ClipboardUtils;
import app.util.FileUtils;

public class ShareHelper {
    public ShareHelper() {
    }

    public static ShareHelper getInstance() {
        return ShareHelper.ShareHelperHolder.getInstance();
    }

    /**
     * Blocks on Glide's future until the bitmap arrives, so it must run off the main thread, as
     * shareWithIcon arranges. The bitmap passes through scaleToSizeKb with 32 and is then encoded
     * as PNG bytes; a null bitmap yields null.
     */
    public static byte[] loadThumbnail(Context context, ShareMediaBean shareMediaBean, String shareUrl) throws Throwable {
        byte[] thumbBytes;
        Bitmap bitmap = (Bitmap) Glide.with(context).asBitmap().load(shareMediaBean.shareIconUrl).submit().get();
        if (bitmap != null)
            thumbBytes = BitmapUtils.toPngBytes(BitmapUtils.scaleToSizeKb(bitmap, 32));
        else
            thumbBytes = null;
        return thumbBytes;
    }

    /**
     * The file path is converted by FileUtils into the value given to the SDK, and the current
     * time in milliseconds serves as the transaction id.
     */
    public static void shareImageToSession(Context context, IWXAPI api, File file) throws Throwable {
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = FileUtils.getWeChatShareUri(context, file);
        WXMediaMessage message = new WXMediaMessage(imageObject);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }

    /**
     * Same as shareImageToSession but targets the timeline scene.
     */
    public static void shareImageToTimeline(Context context, IWXAPI api, File file) throws Throwable {
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = FileUtils.getWeChatShareUri(context, file);
        WXMediaMessage message = new WXMediaMessage(imageObject);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;

        api.sendReq(req);
    }

    /**
     * When shareIconUrl is set, the thumbnail load runs on Schedulers.io and its result is
     * delivered on the main thread to onIconLoaded, or to onIconError on failure. An empty or null
     * icon URL skips loading and sends with the default icon at once.
     */
    @SuppressLint("CheckResult")
    public void shareWithIcon(Context context, String shareChannel, ShareMediaBean shareMediaBean) {
        if (!TextUtils.isEmpty(shareMediaBean.shareIconUrl)) {
            Observable.just("")
                    .subscribeOn(Schedulers.io())
                    .map(shareUrl -> loadThumbnail(context, shareMediaBean, shareUrl))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> onIconLoaded(context, shareChannel, shareMediaBean, bytes), throwable -> onIconError(context, shareChannel, shareMediaBean, throwable));
        } else {
            sendWebpageWithDefaultIcon(context, shareChannel, shareMediaBean);
        }
    }

    /**
     * A null byte array falls back to the bundled icon, so the webpage message is sent either way.
     */
    public final void onIconLoaded(Context context, String shareChannel, ShareMediaBean shareMediaBean, byte[] iconBytes) throws Throwable {
        if (iconBytes == null) {
            sendWebpageWithDefaultIcon(context, shareChannel, shareMediaBean);
        } else {
            sendWebpage(context, iconBytes, shareChannel, shareMediaBean);
        }
    }

    /**
     * The error is dropped and the share still goes out with the bundled icon.
     */
    public final void onIconError(Context context, String shareChannel, ShareMediaBean shareMediaBean, Throwable e) throws Throwable {
        sendWebpageWithDefaultIcon(context, shareChannel, shareMediaBean);
    }

    /**
     * Only the Copy channel ever invokes the callback.
     */
    public void shareWithCallback(Context context, String shareChannel, ShareMediaBean shareMediaBean, ShareCallback callback) {
        shareTo(context, shareChannel, shareMediaBean, callback);
    }

    public void share(Context context, String shareChannel, ShareMediaBean shareMediaBean) {
        shareTo(context, shareChannel, shareMediaBean, null);
    }

    /**
     * Routes by exact channel string; an unknown channel does nothing, and a null channel throws
     * from the string switch. A shareType of "2" selects an image share of shareImageBitmap; any
     * other value selects a webpage share.
     */
    @SuppressLint("CheckResult")
    public void shareTo(Context context, String shareChannel, ShareMediaBean shareMediaBean, ShareCallback callback) {
        switch (shareChannel) {
            case "WXSceneTimeline":
                if (TextUtils.equals(shareMediaBean.shareType, "2")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    // The saved file is shared on the main thread, and save or send errors are
                    // only printed.
                    FileUtils.saveBitmapAsJpeg(context, null, shareMediaBean.shareImageBitmap)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file1 -> shareImageToTimeline(context, api, file1), Throwable::printStackTrace);
                } else {
                    shareWithIcon(context, shareChannel, shareMediaBean);
                }
                break;
            case "WXSceneSession":
                // Only the chat channel posts a ShareClickEvent, before either branch runs, so
                // subscribers see it even if the later save fails.
                EventBus.getDefault().post(new ShareClickEvent("WXSceneSession"));
                if (TextUtils.equals(shareMediaBean.shareType, "2")) {
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    FileUtils.saveBitmapAsJpeg(context, null, shareMediaBean.shareImageBitmap).observeOn(AndroidSchedulers.mainThread()).subscribe(file12 -> shareImageToSession(context, api, file12), Throwable::printStackTrace);
                } else {
                    shareWithIcon(context, shareChannel, shareMediaBean);
                }
                break;
            case "Copy":
                ClipboardUtils.copyText(shareMediaBean.shareUrl, context);
                if (null != callback) {
                    callback.onShared(shareChannel, shareMediaBean.shareUrl);
                }
                break;

        }
    }

    /**
     * Any channel other than "WXSceneTimeline" maps to the chat scene, so "Copy" would map to
     * chat. The request carries the URL, title, description and thumbnail bytes, and uses the
     * current milliseconds as its transaction id.
     */
    public void sendWebpage(Context context, byte[] thumbData, String shareChannel, ShareMediaBean shareMediaBean) {
        int scene;
        if (TextUtils.equals(shareChannel, "WXSceneTimeline"))
            scene = SendMessageToWX.Req.WXSceneTimeline;
        else
            scene = SendMessageToWX.Req.WXSceneSession;

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareMediaBean.shareUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        mediaMessage.title = shareMediaBean.shareTitle;
        mediaMessage.description = shareMediaBean.shareDesc;
        mediaMessage.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * The bundled share drawable is converted to bytes by BitmapUtils before sending.
     */
    public final void sendWebpageWithDefaultIcon(Context context, String shareChannel, ShareMediaBean shareMediaBean) {
        sendWebpage(context, BitmapUtils.drawableToBytes(ContextCompat.getDrawable(context, R.drawable.valdenix_share_icon)), shareChannel, shareMediaBean);
    }

    /**
     * The instance is created when this nested class is first initialized, which the JVM does once
     * and thread-safely. The public constructor still allows separate instances.
     */
    public static class ShareHelperHolder {
        public static final ShareHelper instance = new ShareHelper();

        public static ShareHelper getInstance() {
            return instance;
        }
    }
}
