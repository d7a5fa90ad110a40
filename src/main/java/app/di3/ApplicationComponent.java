/*
 * Declares the app-wide component's entry points as abstract methods and satisfies three Hilt
 * entry-point interfaces with final bridges over them. Each bridge returns its abstract method's
 * result unchanged, so a subclass supplies only inject, serviceComponentBuilder,
 * activityRetainedComponentBuilder and emptyViewModelKeys, and cannot override the library-facing
 * names.
 */
package app.di3;

import app.component.ActivityRetainedBuilder;
import app.component.ServiceBuilder;

import com.dalvirel.arenaapp.ArenaApp;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * Parent of the app-wide component. Hilt's managers reach it from the application through
 * EntryPoints: activities for their retained component builder, services for their component
 * builder, fragments for the get-context flag. Those library method names are routed here to the
 * ones AppComponent implements.
 */
public abstract class ApplicationComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Called at most once per application instance, from SubmitPredictResultUseCase.inject, which
     * first casts the built component to this type.
     */
    public abstract void inject(ArenaApp arenaApp);

    @Override
    public abstract ServiceBuilder serviceComponentBuilder();

    public abstract ActivityRetainedBuilder activityRetainedComponentBuilder();

    /**
     * The multibound set of the fragment get-context flag. Nothing contributes to it.
     */
    public abstract Set emptyViewModelKeys();

    /**
     * Needs no conversion: the language lets ActivityRetainedBuilder be returned as Hilt's
     * ActivityRetainedComponentBuilder only because it is a subtype of it.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }

    /**
     * The raw set is cast unchecked to Set<Boolean>, so its elements are type-checked only where
     * the library reads them.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return emptyViewModelKeys();
    }
}
