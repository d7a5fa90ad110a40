/*
 * Singleton module whose provideService builds a new AppNavigatorImpl on every call, typed as
 * AppNavigator.
 */
package app.di2;

import app.navigation.AppNavigator;
import app.navigation.impl.AppNavigatorImpl;

public final class ServiceModule {
    public static final ServiceModule instance = new ServiceModule();

    private ServiceModule() {}

    public final AppNavigator provideService() {
        return new AppNavigatorImpl();
    }
}
