/*
 * Declares a single inject method that receives a SplashFragment instance.
 */
package app.splash;

import com.dalvirel.splash.SplashFragment;

public interface SplashFragmentInjector {
    void inject(SplashFragment fragment);
}
