package app.di2;

import app.navigation.AppNavigator;
import ph.d_2;
import sh.a_2;

public abstract class ServiceLocator implements a_2 {
    public static AppNavigator resolveService() {
        // Takes a navigator from the shared ServiceModule and passes it through d_2.d before
        // casting.
        return (AppNavigator) d_2.d(ServiceModule.instance.provideService());
    }
}
