/*
 * Base Glide module whose applyOptions and inherited registerComponents do nothing; subclasses
 * override either, and isRegistrationEnabled returns true unless overridden.
 */
package module;

import android.content.Context;

import androidx.annotation.NonNull;

@SuppressWarnings("deprecation")
public abstract class AbstractGlideModule
        extends BaseComponentModule
        implements LegacyOptionsModule {

    @Override
    public void applyOptions(
            @NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // Default empty impl.
    }

    public boolean isRegistrationEnabled() {
        return true;
    }
}
