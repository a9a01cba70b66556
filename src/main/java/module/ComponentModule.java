package module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.Registry;

/**
 * A hybrid interface that extends both {@link ComponentRegistrar} and {@link LegacyOptionsModule}
 * so that one class can simultaneously update Glide's options and registry.
 */
@Deprecated
public interface ComponentModule extends ComponentRegistrar, LegacyOptionsModule {

  /**
   * Both inherited methods are redeclared here, so one implementing class supplies the options and
   * the registry setup.
   */
  @Override
  void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);

  @Override
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
