package com.dalvirel.fcm;

import app.fcm.FcmServiceInjector;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

 public abstract class InjectableMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManager {
    private final Object componentLock = new Object();
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;
    InjectableMessagingService(){
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so injected fields are already set when the base
        // service's setup runs.
        inject();
        super.onCreate();
    }

    /**
     * Gets the component manager which manages the creation of the base interface of the generated
     * component.
     */
    public final ServiceComponentManager getComponentManager() {
        // Double-checked locking creates at most one manager per instance. The volatile field
        // makes the finished manager visible to other threads without taking the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that is used by {@link #getComponentManager()}. Subclasses
     * should override this method if a different component manager is required.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    /**
     * The injected flag turns every call after the first into a no-op, so fields are never
     * injected twice.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the generated component does not implement
            // FcmServiceInjector.
            FcmServiceInjector injector = ( (FcmServiceInjector)generatedComponent());
            injector.injectService(UnsafeCasts.unsafeCast(this));
            // Unsafe cast the generated base interface to the injected type.
            // Unsafe cast to the injected type.
        }
    }
}
