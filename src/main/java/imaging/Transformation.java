package imaging;

import android.content.Context;

import androidx.annotation.NonNull;

import b4.v_2;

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
  v_2<T> transform(@NonNull Context context, @NonNull v_2<T> toTransform, int outWidth, int outHeight);
}
