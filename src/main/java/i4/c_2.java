/*
 * Transformation that returns the resource it receives, unchanged, and adds nothing to the disk
 * cache key.
 */
package i4;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import imaging.Transformation;

public final class c_2<T> implements Transformation<T> {
    public static final Transformation<?> c = new c_2<>();

    @NonNull
    public static <T> c_2<T> c() {
        // The single stateless instance is cast to whatever T the caller needs.
        return (c_2<T>) c;
    }

    @Override
    @NonNull
    public Resource<T> transform(
            @NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
