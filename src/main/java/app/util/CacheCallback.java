/*
 * Called only when the download succeeds; a failed download never calls it.
 */
package app.util;

/**
 * GlideImageUtil.cacheImage 预缓存图片完成的回调。
 */
public interface CacheCallback {
    void onCached();
}
