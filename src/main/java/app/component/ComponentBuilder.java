package app.component;

import androidx.lifecycle.SavedStateHandle;

/**
 * The setters return the builder, so calls can be chained before build().
 */
public interface ComponentBuilder {
    ComponentBuilder setModule(dagger.hilt.android.ViewModelLifecycle module);
    ComponentBuilder setLifecycleOwner(SavedStateHandle owner);
    dagger.hilt.android.components.ViewModelComponent build();
}
