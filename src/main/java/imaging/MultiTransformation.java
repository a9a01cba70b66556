/*
 * Combines several transformations into one. transform runs them in order, each one taking the
 * previous one's output, and updateDiskCacheKey feeds each one's key into the same digest in that
 * same order. Equality and hash code come from the wrapped collection, so for a list the order of
 * the steps counts. Both constructors reject an empty input.
 */
package imaging;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

public class MultiTransformation<T> implements Transformation<T> {
  public final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>... transformations) {
    if (transformations.length == 0) {
      throw new IllegalArgumentException(
              "MultiTransformation must contain at least one Transformation");
    }
    // Arrays.asList wraps the varargs array without copying it, so the resulting list has a fixed
    // size.
    this.transformations = Arrays.asList(transformations);
  }

  public MultiTransformation(@NonNull Collection<? extends Transformation<T>> transformations) {
    if (transformations.isEmpty()) {
      throw new IllegalArgumentException(
              "MultiTransformation must contain at least one Transformation");
    }
    this.transformations = transformations;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  @NonNull
  public Resource<T> transform(
          @NonNull Context context,
          @NonNull Resource<T> current,
          int outWidth,
          int outHeight) {
    Resource<T> previous = current;
    for (Transformation<T> transformation : transformations) {
      // An intermediate result is recycled once the next step has produced something different.
      // With steps A then B, A's output is recycled after B runs, unless B returned that same
      // resource; the caller's input and the final output are never recycled here.
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Never recycle the resource that was passed in, this class doesn't own it.
      if (previous != null && !previous.equals(current) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
