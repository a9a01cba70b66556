package i4;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A simple resource wrapper class.
 *
 * @param <T> The type of data returned by the resource.
 */
public class b_2<T> implements Resource<T> {
    public final T a;

    public b_2(@NonNull T value) {
        this.a = Preconditions.checkNotNull(value);
    }

    @Override
    @NonNull
    public Class<T> getResourceClass() {
        // The runtime class of the wrapped value, which may be a subclass of T.
        return (Class<T>) a.getClass();
    }

    @Override
    @NonNull
    public final T get() {
        return a;
    }

    @Override
    public final int getSize() {
        // The size is always 1, whatever the value holds.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
