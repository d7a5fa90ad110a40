/*
 * Holds three int constants: two written as integer literals and one read from
 * R.layout.fragment_splash.
 */
package app.splash;

import com.dalvirel.R;

public abstract class SplashLayoutIds {
    public static final int splashLayoutRes = 2131558437;
    public static final int buttonLayoutRes = 2131558492;
    public static final int fragmentLayoutRes = R.layout.fragment_splash;
}
