/*
 * Holds the app's current language in static state behind a single instance, and builds contexts
 * configured for a language code. updateLanguage only records the choice and reports whether it
 * changed. Applying a language to resources is a separate call to createLocalizedContext.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class LocaleManager {
    public static final LocaleManager instance;
    private static AppLanguage currentLanguage;

    private LocaleManager() {
    }

    public final AppLanguage getCurrentLanguage() {
        return currentLanguage;
    }

    public final boolean updateLanguage( AppLanguage newAppLanguage) {
        Intrinsics.checkNotNullParameter(newAppLanguage,"newAppLanguage");
        // Picking the language that is already current returns false and leaves the state
        // untouched.
        boolean changed = newAppLanguage != currentLanguage;
        if (changed) {
            currentLanguage = newAppLanguage;
        }

        return changed;
    }

    public final Context createLocalizedContext( Context context,  String language) {
        Intrinsics.checkNotNullParameter(context,"context");
        Intrinsics.checkNotNullParameter(language,"language");
        Locale locale = new Locale(language);
        // This also changes the JVM default locale for the whole process, not just the returned
        // context.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so an Arabic code yields right-to-left layouts.
        configuration.setLayoutDirection(locale);
        // The given context is not reconfigured; callers must use the returned one.
        context  = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(context,"context.createConfigurationContext(configuration)");
        return context;
    }

    static {
        LocaleManager manager = new LocaleManager();
        instance = manager;
        // English is the language until updateLanguage is first called.
        currentLanguage = AppLanguage.ENGLISH;
    }
}
