/*
 * ActivityComponent satisfies this through its matching inject(MainActivity) overload.
 */
package app.config;

import com.dalvirel.home.MainActivity;

/**
 * Injection entry point of MainActivity, cast to by InjectableActivity.
 */
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
