/*
 * Lets Hilt build the app's ActivityComponent: the library's calls arrive through the overridden
 * names and return this interface's types.
 */
package app.component;

import android.app.Activity;

import app.di3.ActivityComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds an ActivityComponent for one activity. Hilt's ActivityComponentManager calls the library
 * names activity() and build(); activity() is routed to setActivity.
 */
public interface ActivityBuilder extends ActivityComponentBuilder {
    ActivityBuilder setActivity(Activity activity);

    @Override
    ActivityComponent build();

    @Override
    default ActivityComponentBuilder activity(Activity activity) {
        // Returns the builder that setActivity returns, so Hilt's next call, build(), yields an
        // ActivityComponent.
        return setActivity(activity);
    }
}
