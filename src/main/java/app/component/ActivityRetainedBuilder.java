/*
 * Narrows Hilt's retained component builder so that build() returns the app's
 * ActivityRetainedComponent; unlike the activity builder, it takes no instance first.
 */
package app.component;

import app.di3.ActivityRetainedComponent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the component that lives as long as an activity's retained view model. Hilt's
 * ActivityRetainedComponentManager calls build() through the library interface.
 */
public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
    @Override
    ActivityRetainedComponent build();
}
