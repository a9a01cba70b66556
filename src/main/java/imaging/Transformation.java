package imaging;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation is also a cache key. Anything that changes its output must be written in
 * updateDiskCacheKey, or different results share one disk cache entry.
 */
public interface Transformation<T> extends Key2 {
  /**
   * Returns a resource containing the transformed resource.
   *
   * @param context Any context.
   * @param toTransform The resource that should be transformed.
   * @param outWidth The target width.
   * @param outHeight The target height.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> toTransform, int outWidth, int outHeight);
}
