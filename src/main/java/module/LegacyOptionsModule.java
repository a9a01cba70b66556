package module;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Deprecated; AbstractGlideModule implements it with an empty default.
 */
@Deprecated
public interface LegacyOptionsModule {
  /**
   * Override this method to customize Glide's behavior by setting custom options on the
   * builder.
   *
   * @param context the context.
   * @param builder the builder to configure.
   */
  void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
