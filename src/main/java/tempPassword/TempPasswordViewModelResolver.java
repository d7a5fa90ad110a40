package tempPassword;

import inject.Reflection;
import provider.ServiceProvider;

public abstract class TempPasswordViewModelResolver implements ServiceProvider {

    public static String getViewModelName() {
        // A non-null result that is not a String throws ClassCastException here.
        return (String) Reflection.resolve(TempPasswordViewModelNames.getViewModelClassName());
    }

}
