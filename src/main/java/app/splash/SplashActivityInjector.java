/*
 * Declares a single inject method that receives a SplashActivity instance.
 */
package app.splash;

import com.dalvirel.splash.SplashActivity;

public interface SplashActivityInjector {
    void inject(SplashActivity activity);
}
