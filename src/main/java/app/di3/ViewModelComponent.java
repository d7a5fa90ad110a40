/*
 * Hands the component's providers, keyed by view-model class name, to Hilt's factory. The final
 * bridge returns the raw abstract map under the library's typed name with an unchecked cast.
 */
package app.di3;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Provider;

/**
 * Parent of the per-view-model component. Hilt's view-model factory reads the providers keyed by
 * view-model class name through getHiltViewModelMap().
 */
public abstract class ViewModelComponent
        implements dagger.hilt.android.components.ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    public abstract Map getViewModelProviders();

    @Override
    @SuppressWarnings("unchecked")
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return getViewModelProviders();
    }
}
