/*
 * A Hilt view-model component builder that declares its own setter names plus build, and
 * implements the library's setter methods as defaults on top of them.
 */
package app.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ComponentBuilder extends ViewModelComponentBuilder {
    ComponentBuilder setModule(dagger.hilt.android.ViewModelLifecycle module);
    ComponentBuilder setLifecycleOwner(SavedStateHandle owner);
    dagger.hilt.android.components.ViewModelComponent build();

    /**
     * Hilt's view-model factory calls the library names; they are routed to the setters above.
     */
    @Override
    default ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return setLifecycleOwner(handle);
    }

    @Override
    default ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        // Returns setModule's result, which as a ComponentBuilder also satisfies the library's
        // return type.
        return setModule(lifecycle);
    }
}
