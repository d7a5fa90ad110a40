/*
 * Returns the navigator from ServiceModule's singleton, a new AppNavigatorImpl per call, and
 * throws if the provider gives null.
 */
package app.di2;

import app.navigation.AppNavigator;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ServiceLocator implements Factory {
    public static AppNavigator resolveService() {
        return (AppNavigator) Preconditions.checkNotNullFromProvides(ServiceModule.instance.provideService());
    }
}
