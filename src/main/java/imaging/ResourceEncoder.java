package imaging;

import androidx.annotation.NonNull;

import b4.v_2;

/**
 * Encodes decoded resources. The chosen strategy can depend on the options passed.
 */
public interface ResourceEncoder<T> extends Encoder<v_2<T>> {
  /**
   * Returns the {@link EncodeStrategy} that will be used to encode resources.
   *
   * @param options The set of options to apply to the encoding process.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
