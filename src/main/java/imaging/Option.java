/*
 * Describes a named configuration value with an optional default and a CacheKeyUpdater that writes
 * the value into a cache-key digest. Identity is the key string alone: equals, hashCode and
 * toString read only key, so two options with the same key but different defaults or updaters are
 * equal. updateDigest hands the updater the UTF-8 key bytes together with the value, and those
 * bytes are computed on first use and then kept. The factory methods that take no updater use
 * EMPTY_UPDATER, which leaves the digest unchanged.
 */
package imaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * An optional configuration parameter, identified by its key, that can be used to affect
 * decoding or transformations, or that can simply be safely ignored.
 */
public final class Option<T> {

  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  @Nullable
  public final T defaultValue;
  @NonNull
  public final CacheKeyUpdater<T> updater;
  @NonNull
  public final String key;

  /**
   * Filled on the first getKeyBytes call. It is volatile so other threads see the array once it is
   * written, and a race between threads only recomputes the same bytes.
   */
  @Nullable
  public volatile byte[] keyBytes;

  @NonNull
  public static <T> Option<T> of(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    return new Option<>(key, defaultValue, updater);
  }

  @NonNull
  public static <T> Option<T> withUpdater(@NonNull String key, @NonNull CacheKeyUpdater<T> updater) {
    return new Option<T>(key, null /*defaultValue*/, updater);
  }

  @NonNull
  public static <T> CacheKeyUpdater<T> emptyUpdater() {
    // One shared no-op instance serves every type parameter; the unchecked cast holds because
    // update never reads its value.
    return (CacheKeyUpdater<T>) EMPTY_UPDATER;
  }

  @NonNull
  public static <T> Option<T> ofKey(@NonNull String key) {
    return of(key, null /*defaultValue*/, Option.<T>emptyUpdater() /*updater*/);
  }

  @NonNull
  public static <T> Option<T> ofKeyAndDefault(@NonNull String key, @NonNull T defaultValue) {
    return of(key, defaultValue, Option.<T>emptyUpdater() /*updater*/);
 }

  public Option(@NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    this.key = Preconditions.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @Nullable
  public T getDefaultValue() {
    return defaultValue;
  }

  @NonNull
  public final byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key2.CHARSET);
    }
    return keyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  public void updateDigest(@NonNull T t, @NonNull MessageDigest digest) {
    updater.update(getKeyBytes(), t, digest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  public interface CacheKeyUpdater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
