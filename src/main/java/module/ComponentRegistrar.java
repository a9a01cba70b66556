package module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import t3.g_2;

/**
 * An interface for adding components to Glide.
 */
@Deprecated
public interface ComponentRegistrar {

  /**
   * Implementations add their components through the registry argument.
   */
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull g_2 registry);
}
