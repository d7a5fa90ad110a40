/*
 * Abstract retained component, implemented by a concrete subclass, that hands Hilt's activity
 * component manager the builder for each new activity component.
 */
package app.di3;

import app.component.ActivityBuilder;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Parent of the component kept across an activity's configuration changes. Hilt's
 * ActivityComponentManager asks it for the activity component builder, and the retained view
 * model asks it for the lifecycle it clears.
 */
public abstract class ActivityRetainedComponent
        implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Narrows the return type to ActivityBuilder, which must therefore be an activity component
     * builder.
     */
    @Override
    public abstract ActivityBuilder activityComponentBuilder();
}
