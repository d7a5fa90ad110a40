/*
 * Lets Hilt build the app's ServiceComponent: the library's calls arrive through the overridden
 * names and return this interface's types.
 */
package app.component;

import android.app.Service;

import app.di3.ServiceComponent;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds a ServiceComponent for one service. Hilt's ServiceComponentManager calls the library
 * names service() and build(); service() is routed to setService.
 */
public interface ServiceBuilder extends ServiceComponentBuilder {
    ServiceBuilder setService(Service service);

    @Override
    ServiceComponent build();

    @Override
    default ServiceComponentBuilder service(Service service) {
        // Returns the builder that setService returns, so Hilt's next call, build(), yields a
        // ServiceComponent.
        return setService(service);
    }
}
