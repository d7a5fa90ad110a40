/*
 * Holds the component manager for the life of the application and routes generatedComponent
 * through it. inject casts that component to ApplicationComponent, so whatever AppComponent builds
 * must be one, or startup throws ClassCastException.
 */
package app.di3;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.dalvirel.arenaapp.ArenaApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ArenaApp (the role of Hilt's generated application base). It owns the app-wide
 * component, built from AppComponent on first use, and injects ArenaApp in onCreate before
 * ArenaApp's own onCreate code reads its fields. Hilt's activity, fragment and service managers
 * find the component through this class.
 */
public abstract class SubmitPredictResultUseCase extends Application
        implements GeneratedComponentManagerHolder {

    private boolean injected = false;

    /**
     * The supplier runs only when the manager first needs the component, and ties its
     * ApplicationContextModule to this instance, so the component's application context is the app
     * itself.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return AppComponent.builder()
                            .appModule(new ApplicationContextModule(SubmitPredictResultUseCase.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so by the time a subclass's call to
        // super.onCreate returns, its fields are already set.
        inject();
        super.onCreate();
    }

    /**
     * Injects the application once.
     */
    protected void inject() {
        if (!injected) {
            // Set before the injection call, so a re-entrant call made during injection returns
            // early instead of injecting twice.
            injected = true;
            ((ApplicationComponent) generatedComponent()).inject((ArenaApp) UnsafeCasts.unsafeCast(this));
        }
    }
}
