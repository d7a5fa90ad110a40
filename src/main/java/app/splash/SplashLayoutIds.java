package app.splash;

/**
 * These are compile-time constants, so callers get the values inlined.
 */
public abstract class SplashLayoutIds {
    public static final int splashLayoutRes = 2131558437;
    public static final int buttonLayoutRes = 2131558492;
}
