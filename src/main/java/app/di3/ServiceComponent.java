/*
 * Gives the service component one injection target, the messaging service, and exposes it under
 * FcmServiceInjector's method name by forwarding injectService to the abstract inject.
 */
package app.di3;

import app.fcm.FcmServiceInjector;

import com.dalvirel.fcm.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Parent of the service component. InjectableMessagingService casts it to FcmServiceInjector.
 */
public abstract class ServiceComponent
        implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
        FcmServiceInjector {

    public abstract void inject(FirebaseMessagingService firebaseMessagingService);

    @Override
    public final void injectService(FirebaseMessagingService service) {
        inject(service);
    }
}
