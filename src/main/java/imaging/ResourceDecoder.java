package imaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * This class can decode resources of one type to resources of another type.
 *
 * @param <T> The type of the underlying data that will be decoded.
 * @param <Z> The type of the resource that will be decoded.
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Checks whether the given source can be decoded by this decoder.
   *
   * @param source the data source to decode from
   * @return true if T is supported, false otherwise
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;
  /**
   * Decodes a resource from the given source.
   *
   * @param source the data to decode the resource from
   * @param width the width in pixels of the desired resource to decode
   * @param height the height in pixels of the desired resource to decode
   * @param options {@link imaging.Options} to consult while decoding.
   * @return A resource containing a decoded resource or null if no resource could be decoded.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
          throws IOException;
}
