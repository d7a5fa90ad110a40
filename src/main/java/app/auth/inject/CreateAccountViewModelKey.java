package app.auth.inject;

import checks.Reflection;
import services.ServiceProvider;

public abstract class CreateAccountViewModelKey implements ServiceProvider {
    public static String resolveKey() {
        var viewModelClassName = CreateAccountViewModelKeys.getViewModelClassName();
        // The cast requires checkValue to return a String.
        return (String) Reflection.checkValue(viewModelClassName);
    }
}
