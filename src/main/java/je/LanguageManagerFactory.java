/*
 * Provides a LanguageManager; each call builds a new manager around the repository passed in,
 * which the graph supplies.
 */
package je;

import app.auth2.SplashRepositoryImpl;
import app.locale.LanguageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LanguageManagerFactory implements Factory {
    /**
     * The language manager keeps the repository it is given for reading and saving the language.
     */
    public static LanguageManager create(SplashRepositoryImpl appRepository) {
        return Preconditions.checkNotNullFromProvides(new LanguageManager(appRepository));
    }
}
