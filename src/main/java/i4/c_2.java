package i4;

import android.content.Context;

import androidx.annotation.NonNull;

import b4.v_2;

import java.security.MessageDigest;

import imaging.m_2;

public final class c_2<T> implements m_2<T> {
    /**
     * One shared instance; c() casts it to any T, since the class keeps no per-type state.
     */
    public static final m_2<?> c = new c_2<>();

    @NonNull
    public static <T> c_2<T> c() {
        return (c_2<T>) c;
    }

    @Override
    @NonNull
    public v_2<T> b(
            @NonNull Context context, @NonNull v_2<T> resource, int outWidth, int outHeight) {
        // Returns the input resource unchanged and ignores outWidth and outHeight.
        return resource;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }
}
