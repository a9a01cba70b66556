/*
 * Contract for keys that write their identity into a MessageDigest and define equals and hashCode;
 * key strings are encoded as UTF-8.
 */
package imaging;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key2 {
  String CHARSET_NAME = "UTF-8";
  Charset CHARSET = Charset.forName(CHARSET_NAME);

  void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
