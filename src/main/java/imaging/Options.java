package imaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of {@link Option} values that provides additional configuration parameters
 * for resource decoders and resource encoders.
 */
public final class Options implements Key2 {
  /**
   * Keyed by Option, so entries are matched by key string alone.
   */
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  public static <T> void updateEntry(
      @NonNull Option<T> key, @NonNull Object value, @NonNull MessageDigest md) {
    // This unchecked cast holds only because set() always pairs an Option<T> with a T.
    key.updateDigest((T) value, md);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Only explicitly set values reach the digest. An option left at its default contributes
    // nothing to the key.
    for (int i = 0; i < values.size(); i++) {
      updateEntry(values.keyAt(i), values.valueAt(i), messageDigest);
    }
  }

  /**
   * Returns the value set for the given {@link Option} or the {@link Option}'s default value if no value
   * has been set for the given {@link Option}.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // A set value wins even when it equals the default. Otherwise the option's default is
    // returned, which may be null.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(@NonNull Options options) {
    // Entries from the given options replace any existing entries with the same key.
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  /**
   * Sets the given value for the given key and returns this instance.
   */
  @NonNull
  public <T> Options set(@NonNull Option<T> key, @NonNull T value) {
    values.put(key, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{values=" + values + '}';
  }
}
