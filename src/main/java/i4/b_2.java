package i4;

import androidx.annotation.NonNull;

import b4.v_2;

import w4.j_2;

/**
 * A simple resource wrapper class.
 *
 * @param <T> The type of data returned by the resource.
 */
public class b_2<T> implements v_2<T> {
    public final T a;

    public b_2(@NonNull T value) {
        this.a = j_2.d(value);
    }

    @Override
    @NonNull
    public Class<T> c() {
        // The runtime class of the wrapped value, which may be a subclass of T.
        return (Class<T>) a.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return a;
    }

    @Override
    public final int b() {
        // The size is always 1, whatever the value holds.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
