package imaging;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * Encodes decoded resources. The chosen strategy can depend on the options passed.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  /**
   * Returns the {@link EncodeStrategy} that will be used to encode resources.
   *
   * @param options The set of options to apply to the encoding process.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
