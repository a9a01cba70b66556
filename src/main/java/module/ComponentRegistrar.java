package module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

/**
 * An interface for adding components to Glide.
 */
@Deprecated
public interface ComponentRegistrar {

  /**
   * Implementations add their components through the registry argument.
   */
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
