package app.locale;

/**
 * A source of the app's locale settings; RepositoryDelegate is the one backed by the app
 * repository.
 */
public interface LocaleSource {
}
