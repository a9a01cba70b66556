package module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

/**
 * A base {@link ComponentRegistrar} that registers nothing by default.
 */
@SuppressWarnings("deprecation")
public abstract class BaseComponentModule implements ComponentRegistrar {

  /**
   * Empty, so subclasses that add nothing need not override it.
   */
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    // Default empty impl.
  }
}
