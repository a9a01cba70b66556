/*
 * Holds weak references to the WebViews passed to attachTo. When a ClearWebCache event whose
 * isClearCache is "2" arrives on the main thread, it clears the cache of each WebView that is
 * still alive.
 */
package app.webcache;

import android.text.TextUtils;
import android.webkit.WebView;

import com.valdenix.net.beans.event.ClearWebCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 WebView，收到 ClearWebCache("2") 时清除它们的缓存
 */
public class WebCacheManager {
    /**
     * Created when the class loads, so the EventBus subscription starts with the first getInstance
     * call.
     */
    private static final WebCacheManager INSTANCE = new WebCacheManager();
    private final List<WeakReference<WebView>> webViews = new ArrayList<>();

    private WebCacheManager() {
        EventBus.getDefault().register(this);
    }

    public static WebCacheManager getInstance() {
        return INSTANCE;
    }

    public void attachTo(WebView webView) {
        webViews.add(new WeakReference<>(webView));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClearWebCache event) {
        // TextUtils.equals treats null as unequal, so an event with a null flag is ignored.
        if (!TextUtils.equals("2", event.isClearCache)) {
            return;
        }
        for (WeakReference<WebView> ref : webViews) {
            // WebViews that have been collected yield null and are skipped.
            WebView webView = ref.get();
            if (webView != null) {
                webView.clearCache(true);
            }
        }
    }
}
