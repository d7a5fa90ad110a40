/*
 * Implements LocaleSource around an AppRepository, which the constructor stores as the class's
 * only, non-null state.
 */
package app.data.repo;

import androidx.annotation.NonNull;

import repository.AppRepository;

import app.locale.LocaleSource;

/** LocaleSource implementation backed by the repository. */
public final class RepositoryDelegate implements LocaleSource {

    @NonNull
    private final AppRepository repo;

    public RepositoryDelegate(@NonNull AppRepository repo) {
        this.repo = repo;
    }
}
